/*
 * Holds the parts of a native ad card: headline, body, call-to-action, icon, an "Ad" label, and a
 * shimmer loading layout. The constructor only stores them. Unlike the other bindings here,
 * getRoot is declared to return View even though the stored root is a NativeAdView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the home screen's native ad template. HomeNativeTemplate inflates the layout and looks
 * the views up itself; the root NativeAdView is passed both as root and as nativeAdView.
 */
public final class HomeNativeTemplateBinding implements ViewBinding {
  /**
   * The same object as nativeAdView, so registering asset views through either field affects one
   * ad view.
   */
  public final NativeAdView root;

  public final TextView adBody;

  public final TextView adCallToAction;

  public final TextView adHeadline;

  public final CardView cardViewAd;

  public final AppCompatImageView iconView;

  /**
   * This layout and shimmerFrameLayout belong to the loading state, while the ad* views hold the
   * loaded content; the caller decides which of them is visible.
   */
  public final ConstraintLayout loadingLayout;

  public final NativeAdView nativeAdView;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public final TextView tvAd;

  public HomeNativeTemplateBinding(NativeAdView rootView, TextView adBody, TextView adCallToAction,
      TextView adHeadline, CardView cardViewAd, AppCompatImageView iconView,
      ConstraintLayout loadingLayout, NativeAdView nativeAdView,
      ShimmerFrameLayout shimmerFrameLayout, TextView tvAd) {
    this.root = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.cardViewAd = cardViewAd;
    this.iconView = iconView;
    this.loadingLayout = loadingLayout;
    this.nativeAdView = nativeAdView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvAd = tvAd;
  }

  /**
   * The declared type is View, so code needing the NativeAdView type should read root or
   * nativeAdView rather than cast this result.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
