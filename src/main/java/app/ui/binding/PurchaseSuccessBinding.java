/*
 * Holds the dialog's views as final fields set once in the constructor; the class has no logic of
 * its own, and getRoot hands back the same ConstraintLayout kept in root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Purchase-success dialog. PurchaseSuccessDialog builds it; ivRemoveAds, title and tv_title are
 * only checked there.
 * Layout: dialog_purchase_success.
 */
public final class PurchaseSuccessBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView btnGotIt;

  public final AppCompatImageView ivClose;

  public PurchaseSuccessBinding(ConstraintLayout rootView, AppCompatTextView btnGotIt,
      AppCompatImageView ivClose) {
    this.root = rootView;
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
  }

  /**
   * Returns root widened to View, as ViewBinding asks.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
