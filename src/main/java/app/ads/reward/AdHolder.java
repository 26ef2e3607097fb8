/*
 * Mutable state shared by the load and full-screen callbacks: the activity that ads show on, the
 * current ad, the listener, and a shown flag that is reported on dismissal.
 */
package app.ads.reward;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdHolder {
    public AdCallback callback;
    public final Activity activity;
    public RewardedAd rewardedAd;
    public boolean shown;

    public AdHolder(Activity activity) {
        this.activity = activity;
    }

    public final void setCallback(AdCallback callback) {
        this.callback = callback;
    }
}
