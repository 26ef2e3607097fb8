package callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torvozo.p41_bloodpressure.ads.appopen.AppOpenManager;

import app.heartrate.detail.AdState;

/**
 * Follows one shown app-open ad: while it is on screen no other full-screen ad shows; once it is
 * gone it is dropped and the next one is loaded.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        manager.isShowingAd = true;
        AdState.adShowing = true;
        manager.sessionClock.setLastShowTimeOpenAd(System.currentTimeMillis());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        AdState.adShowing = false;
        manager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        AdState.adShowing = false;
        manager.loadAd();
    }
}
