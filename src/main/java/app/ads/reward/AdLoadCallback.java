package app.ads.reward;

import checks.Intrinsics;

import adevents.ActionEvent;

import adload.AdEventListener;

import rewarded.RewardedAd;

import rewards.RewardEarnedListener;

public final class AdLoadCallback extends AdEventListener {
    public final AdHolder holder;

    public AdLoadCallback(AdHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onLoadFailed(ActionEvent loadError) {
        AdCallback adCallback = holder.callback;
        if (adCallback != null) {
            adCallback.onAdDismissed();
        }
    }

    @Override
    public final void onLoaded(Object rewardedAd) {
        // Throws ClassCastException if the loaded object is not a RewardedAd.
        RewardedAd ad = (RewardedAd) rewardedAd;
        Intrinsics.checkParameter(ad, "rewardedAd");
        holder.rewardedAd = ad;
        // Attached before show() so dismiss and show events reach this holder.
        this.holder.rewardedAd.setCallback(new AdDismissCallback(holder));
        AdCallback adCallback = holder.callback;
        if (adCallback != null) {
            // onAdShown fires before show() is requested, not after the ad appears.
            adCallback.onAdShown();
        }
        AdHolder adHolder = holder;
        RewardedAd loadedAd = adHolder.rewardedAd;
        if (loadedAd != null) {
            loadedAd.show(adHolder.activity, new RewardEarnedListener(adHolder));
        }
    }
}
