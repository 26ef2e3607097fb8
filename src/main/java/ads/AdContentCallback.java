package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.repository.AdRepository;
import app.heartrate.detail.AdState;

/**
 * Follows one shown interstitial. Once it is gone (dismissed or failed to show) the ad is
 * dropped, the close listener is told and the next ad is requested.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final AdRepository repository;
    public final Activity activity;

    public AdContentCallback(AdRepository repository, Activity activity) {
        this.repository = repository;
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdState.adShowing = true;
        repository.appPrefs.setLastShowTimeInterNoneReward(System.currentTimeMillis());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdState.adShowing = false;
        repository.interstitialAd = null;
        repository.notifyClosed();
        repository.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdState.adShowing = false;
        repository.interstitialAd = null;
        repository.notifyClosed();
        repository.loadAd(activity);
    }
}
