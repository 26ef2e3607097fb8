/*
 * Holds one weight and BMI history row: weight, height, BMI value, unit, result label, time, a
 * colour swatch, and controls for selection, delete and detail. The constructor stores each of the
 * twelve child views along with the ConstraintLayout root, with no lookups or checks. getRoot
 * returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding for item_weight_bmi. EvdaRioAdapter inflates the row and looks the views up itself;
 * guideline_1 is checked for presence only.
 */
public final class ItemWeightBmiBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * A FrameLayout tap area for selection; the visible check mark is the separate ivCheck image.
   */
  public final FrameLayout btnCheck;

  public final FrameLayout btnDelete;

  public final CardView cvColor;

  public final AppCompatImageView ivCheck;

  public final FrameLayout ivDetail;

  /**
   * Kept as a field, so the adapter can show or hide this header per row.
   */
  public final FrameLayout layoutHeader;

  public final TextView tvResult;

  /**
   * Typed as TextViewRun rather than TextView, so the time stamp can use that type's own methods
   * without a cast.
   */
  public final TextViewRun tvTime;

  public final TextView tvUnitWeight;

  public final TextView tvValueBmi;

  public final TextView tvValueHeight;

  public final TextView tvWeightValue;

  /**
   * Thirteen arguments are stored in order, and many share a type. tvValueBmi, tvValueHeight and
   * tvWeightValue are all TextViews, so passing them in the wrong order compiles but shows each
   * value in the wrong field.
   */
  public ItemWeightBmiBinding(ConstraintLayout rootView, FrameLayout btnCheck,
      FrameLayout btnDelete, CardView cvColor, AppCompatImageView ivCheck, FrameLayout ivDetail,
      FrameLayout layoutHeader, TextView tvResult, TextViewRun tvTime, TextView tvUnitWeight,
      TextView tvValueBmi, TextView tvValueHeight, TextView tvWeightValue) {
    this.root = rootView;
    this.btnCheck = btnCheck;
    this.btnDelete = btnDelete;
    this.cvColor = cvColor;
    this.ivCheck = ivCheck;
    this.ivDetail = ivDetail;
    this.layoutHeader = layoutHeader;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvUnitWeight = tvUnitWeight;
    this.tvValueBmi = tvValueBmi;
    this.tvValueHeight = tvValueHeight;
    this.tvWeightValue = tvWeightValue;
  }

  /**
   * Narrowed to ConstraintLayout, so callers get the root's real type without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
