package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout_empty_bmi, the empty row of the BMI list. EvdaRioAdapter inflates the layout
 * and looks the views up itself (rlAdd and tvContentEmpty only for presence); it passes the root
 * twice, so layoutEmpty and root are the same ConstraintLayout.
 */
public final class LayoutEmptyBmiBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout layoutEmpty;

  public final TextView tvNoRecord;

  public LayoutEmptyBmiBinding(ConstraintLayout rootView, ConstraintLayout layoutEmpty,
      TextView tvNoRecord) {
    this.root = rootView;
    this.layoutEmpty = layoutEmpty;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
