/*
 * Listener for rewarded-ad events forwarded by AdLoadCallback and AdDismissCallback through an
 * AdHolder.
 */
package app.ads.reward;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface AdCallback {
    void onAdDismissed();
    void onAdFailed();
    void onAdImpression();
    void onAdLoaded(RewardItem nativeAd);
    void onAdShown();
    void onLoadingChanged(boolean loading);
}
