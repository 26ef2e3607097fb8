/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), whose API artifact the
 * Maven registry used here does not serve. Written from the app's own callers: ads load nothing,
 * every load reports a LoadAdError (no fill) to its callback on the main thread, so the app's own
 * "no ad" branch runs; ad views are plain FrameLayouts that show nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads; every load ends in AdListener.onAdFailedToLoad (no fill). */
public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private final NativeAdOptions options;

    AdLoader(Builder b) {
        context = b.context;
        adUnitId = b.adUnitId;
        nativeListener = b.nativeListener;
        adListener = b.adListener;
        options = b.options;
    }

    public boolean isLoading() { return false; }

    public void loadAd(AdRequest request) {
        final AdListener listener = adListener;
        if (listener == null) return;
        final LoadAdError error = NoAdDelivery.noFill("native " + adUnitId);
        NoAdDelivery.postToMain(() -> listener.onAdFailedToLoad(error));
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        loadAd(request);
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;
        NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() { return new AdLoader(this); }
    }
}
