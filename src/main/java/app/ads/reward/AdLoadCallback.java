/*
 * Receives the result of a rewarded-ad load. A failure reaches the holder's listener as
 * onAdDismissed. A success stores the ad in the holder, attaches an AdDismissCallback and reports
 * onAdShown. It then shows the ad at once on the holder's activity, with a
 * RecordValueChangeListener as the earned-reward listener.
 */
package app.ads.reward;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.transport.RecordValueChangeListener;

public final class AdLoadCallback extends RewardedAdLoadCallback {
    public final AdHolder holder;

    public AdLoadCallback(AdHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        AdCallback adCallback = holder.callback;
        if (adCallback != null) {
            adCallback.onAdDismissed();
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAd ad = (RewardedAd) rewardedAd;
        Intrinsics.checkNotNullParameter(ad, "rewardedAd");
        holder.rewardedAd = ad;
        // The callback is attached before show, so the showing flag and the dismissal cleanup both
        // apply to this ad.
        this.holder.rewardedAd.setFullScreenContentCallback(new AdDismissCallback(holder));
        AdCallback adCallback = holder.callback;
        if (adCallback != null) {
            adCallback.onAdShown();
        }
        AdHolder adHolder = holder;
        // The ad is read back from the holder, and show is skipped if that field is null by now.
        RewardedAd loadedAd = adHolder.rewardedAd;
        if (loadedAd != null) {
            loadedAd.show(adHolder.activity, new RecordValueChangeListener(adHolder));
        }
    }
}
