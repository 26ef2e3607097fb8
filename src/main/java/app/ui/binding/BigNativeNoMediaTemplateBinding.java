package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the big native ad template without media. BigNativeNoMediaTemplate inflates the
 * layout and looks the views up itself; the root NativeAdView is passed both as root and as
 * nativeAdView.
 */
public final class BigNativeNoMediaTemplateBinding implements ViewBinding {
  public final NativeAdView root;

  public final TextView adBody;

  public final TextView adCallToAction;

  public final TextView adHeadline;

  public final ImageView iconView;

  public final NativeAdView nativeAdView;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public final TextView tvAd;

  public BigNativeNoMediaTemplateBinding(NativeAdView rootView, TextView adBody,
      TextView adCallToAction, TextView adHeadline, ImageView iconView, NativeAdView nativeAdView,
      ShimmerFrameLayout shimmerFrameLayout, TextView tvAd) {
    this.root = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.iconView = iconView;
    this.nativeAdView = nativeAdView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvAd = tvAd;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
