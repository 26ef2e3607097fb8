/*
 * Holds the range-information dialog's button, content layout and the FrameLayout named layoutTri
 * as final fields; the constructor only stores them and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Range-information dialog. RangeInfoDialog builds it; layoutImage and tvContent are only checked
 * there.
 * Layout: dialog_edit_range_information.
 */
public final class RangeInfoBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView btnGotIt;

  /**
   * layoutContent and root are both ConstraintLayouts but are passed separately, so they can be
   * different views.
   */
  public final ConstraintLayout layoutContent;

  public final FrameLayout layoutTri;

  public RangeInfoBinding(ConstraintLayout rootView, TextView btnGotIt,
      ConstraintLayout layoutContent, FrameLayout layoutTri) {
    this.root = rootView;
    this.btnGotIt = btnGotIt;
    this.layoutContent = layoutContent;
    this.layoutTri = layoutTri;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
