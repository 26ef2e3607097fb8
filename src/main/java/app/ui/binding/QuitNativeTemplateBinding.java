/*
 * Carries a reference to each view of the quit dialog's native ad template: the headline, body,
 * call-to-action and ad-label texts, the icon and media views, the card, and the shimmer
 * placeholder with its loading layout. The constructor only stores what it is given, and getRoot
 * returns the root NativeAdView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the native ad template of the quit dialog. QuitNativeTemplate inflates the layout and
 * looks the views up itself; the root NativeAdView is passed both as root and as nativeAdView.
 */
public final class QuitNativeTemplateBinding implements ViewBinding {
  public final NativeAdView root;

  public final TextView adBody;

  public final TextView callToActionView;

  public final TextView headlineView;

  public final CardView cvAd;

  public final AppCompatImageView iconView;

  public final ConstraintLayout loadingLayout;

  public final MediaView mediaView;

  /**
   * Same object as root, because the template passes its NativeAdView for both, so a change made
   * through either field affects the same view.
   */
  public final NativeAdView nativeAdView;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public final TextView tvAd;

  public QuitNativeTemplateBinding(NativeAdView rootView, TextView adBody,
      TextView callToActionView, TextView headlineView, CardView cvAd, AppCompatImageView iconView,
      ConstraintLayout loadingLayout, MediaView mediaView, NativeAdView nativeAdView,
      ShimmerFrameLayout shimmerFrameLayout, TextView tvAd) {
    // Each argument is kept as given; no view is looked up here.
    this.root = rootView;
    this.adBody = adBody;
    this.callToActionView = callToActionView;
    this.headlineView = headlineView;
    this.cvAd = cvAd;
    this.iconView = iconView;
    this.loadingLayout = loadingLayout;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvAd = tvAd;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
