/*
 * Groups the dialog_remove_ads views: a close image, a buy button and a price label, plus three
 * containers and a retry button that the dialog presumably shows or hides, and two plain View
 * fields. There is no inflate here, so the owning dialog supplies every view through the
 * constructor in its parameter order. Because rounder1 and rounder2 share the View type, swapping
 * them still compiles.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_remove_ads. RemoveAdsDialog inflates the layout and looks every view up
 * itself; only the views it passes to the constructor are kept.
 */
public final class DialogRemoveAdsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout btnBuyNow;

  public final TextView btnTryAgain;

  public final AppCompatImageView ivClose;

  public final ConstraintLayout layoutBilling;

  public final LinearLayout layoutError;

  public final FrameLayout layoutLoading;

  public final View rounder1;

  public final View rounder2;

  public final AppCompatTextView tvPrice;

  public DialogRemoveAdsBinding(ConstraintLayout rootView, ConstraintLayout btnBuyNow,
      TextView btnTryAgain, AppCompatImageView ivClose, ConstraintLayout layoutBilling,
      LinearLayout layoutError, FrameLayout layoutLoading, View rounder1, View rounder2,
      AppCompatTextView tvPrice) {
    this.root = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnTryAgain = btnTryAgain;
    this.ivClose = ivClose;
    this.layoutBilling = layoutBilling;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.rounder1 = rounder1;
    this.rounder2 = rounder2;
    this.tvPrice = tvPrice;
  }

  /**
   * getRoot narrows its return type to ConstraintLayout, so callers of this class get the layout
   * without a cast while the ViewBinding interface still sees a View.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
