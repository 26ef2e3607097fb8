package app.ads.reward;

import app.ads.LoadedAd;

/**
 * Receives rewarded-ad events; every caller shown checks it for null first.
 */
public interface AdCallback {
    void onAdDismissed();
    void onAdFailed();
    void onAdImpression();
    void onAdLoaded(LoadedAd nativeAd);
    void onAdShown();
    void onLoadingChanged(boolean loading);
}
