/*
 * Gathers the note screen's views: the ivBad, ivSit and ivStand image buttons, the left and right
 * arm images, the tag text, two output texts and the date and time fields. The constructor stores
 * each argument unchanged, and getRoot returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.torvozo.p41_bloodpressure.ui.common.TextViewRun;

/**
 * Note part of the add-record screen (position, arm, tag, date and time). AddRecordFragment builds
 * it.
 * Layout: fragment_note_record.
 */
public final class RecordBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView ivBad;

  public final AppCompatImageView ivHandLeft;

  public final AppCompatImageView ivHandRight;

  public final AppCompatImageView ivSit;

  public final AppCompatImageView ivStand;

  /**
   * Typed as an AppCompatTextView, not a Spinner, so callers set and read its text directly.
   */
  public final AppCompatTextView spinnerTag;

  public final TextView tvBodyPositionOutput;

  /**
   * tvDate and tvTime use the custom TextViewRun type, while the two output texts are plain
   * TextViews.
   */
  public final TextViewRun tvDate;

  public final TextView tvMeasuredOutput;

  public final TextViewRun tvTime;

  public RecordBinding(LinearLayout rootView, AppCompatImageView ivBad,
      AppCompatImageView ivHandLeft, AppCompatImageView ivHandRight, AppCompatImageView ivSit,
      AppCompatImageView ivStand, AppCompatTextView spinnerTag, TextView tvBodyPositionOutput,
      TextViewRun tvDate, TextView tvMeasuredOutput, TextViewRun tvTime) {
    this.root = rootView;
    this.ivBad = ivBad;
    this.ivHandLeft = ivHandLeft;
    this.ivHandRight = ivHandRight;
    this.ivSit = ivSit;
    this.ivStand = ivStand;
    this.spinnerTag = spinnerTag;
    this.tvBodyPositionOutput = tvBodyPositionOutput;
    this.tvDate = tvDate;
    this.tvMeasuredOutput = tvMeasuredOutput;
    this.tvTime = tvTime;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
