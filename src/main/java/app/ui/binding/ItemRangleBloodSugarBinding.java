/*
 * Holds one blood-sugar range row: a name, four threshold values, an edit button, an expand
 * toggle, and a detail section. The constructor stores the views, and getRoot returns the wrapping
 * CardView. Showing or hiding layoutDetail when btnExpanded is tapped is left to the adapter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Row binding for item_rangle_blood_sugar. BloodSugarAdapter inflates the row and looks the views
 * up itself; iv_drop_down is checked for presence only.
 */
public final class ItemRangleBloodSugarBinding implements ViewBinding {
  public final CardView root;

  public final AppCompatImageView btnEdit;

  public final FrameLayout btnExpanded;

  /**
   * The group that holds the four value fields.
   */
  public final LinearLayout layoutDetail;

  public final TextView tvDiabetesValue;

  public final TextView tvLowValue;

  public final TextView tvName;

  /**
   * The field name keeps the spelling tvNoramlValue, so references must use that exact name.
   */
  public final TextView tvNoramlValue;

  public final TextView tvPreDiabetesValue;

  /**
   * The four value TextViews share a type, so their order in the call is not checked by the
   * compiler.
   */
  public ItemRangleBloodSugarBinding(CardView rootView, AppCompatImageView btnEdit,
      FrameLayout btnExpanded, LinearLayout layoutDetail, TextView tvDiabetesValue,
      TextView tvLowValue, TextView tvName, TextView tvNoramlValue, TextView tvPreDiabetesValue) {
    this.root = rootView;
    this.btnEdit = btnEdit;
    this.btnExpanded = btnExpanded;
    this.layoutDetail = layoutDetail;
    this.tvDiabetesValue = tvDiabetesValue;
    this.tvLowValue = tvLowValue;
    this.tvName = tvName;
    this.tvNoramlValue = tvNoramlValue;
    this.tvPreDiabetesValue = tvPreDiabetesValue;
  }

  @Override
  public CardView getRoot() {
    return root;
  }
}
