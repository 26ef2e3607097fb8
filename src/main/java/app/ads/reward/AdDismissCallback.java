/*
 * Tracks one rewarded ad while it is on screen. The shared AdState.adShowing flag is true only
 * from a successful show until the ad is dismissed or fails to show. A successful show reports an
 * impression to the holder's listener. A dismissal passes the holder's shown flag to
 * onLoadingChanged, then resets that flag and removes the ad from the holder.
 */
package app.ads.reward;

import app.heartrate.detail.AdState;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final AdHolder holder;

    public AdDismissCallback(AdHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdState.adShowing = false;
        AdCallback adCallback = holder.callback;
        if (adCallback != null) {
            adCallback.onLoadingChanged(holder.shown);
        }
        this.holder.shown = false;
        this.holder.rewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError showError) {
        AdState.adShowing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdState.adShowing = true;
        AdCallback adCallback = holder.callback;
        if (adCallback != null) {
            adCallback.onAdImpression();
        }
    }
}
