package app.ads.repository;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdCloseListener;
import ads.prefs.AdTimeStore;
import app.prefs.BloodPressureSettings;

/**
 * Keeps the one loaded interstitial (none until a load succeeds) and the listener that is told
 * when it is over. BaseActivity.showInterstitialAd decides whether it is shown.
 */
public final class AdRepository {
    public final BloodPressureSettings appPreferences;
    public final AdTimeStore appPrefs;
    public final AdTimestamps adTimestamps;
    public AdCloseListener closeListener;
    public InterstitialAd interstitialAd;

    public AdRepository(BloodPressureSettings sharePref, AdTimeStore appPrefs) {
        this.appPreferences = sharePref;
        this.appPrefs = appPrefs;
        this.adTimestamps = new AdTimestamps(appPrefs);
    }

    public final void notifyClosed() {
        AdCloseListener listener = this.closeListener;
        if (listener != null) {
            listener.onClosed();
        }
    }

    public final void loadAd(Activity activity) {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                AdRepository.this.interstitialAd = ad;
                AdRepository.this.appPrefs.setLoadedInterNoneReward(System.currentTimeMillis());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AdRepository.this.interstitialAd = null;
            }
        });
    }

    /**
     * The times BaseActivity.showInterstitialAd compares, read from the ad time store (0 when
     * never saved).
     */
    public static final class AdTimestamps {
        public final AdTimeStore store;

        public AdTimestamps(AdTimeStore store) {
            this.store = store;
        }

        public final long lastInterstitialShownAt() {
            return store.getLastShowTimeInterNoneReward();
        }

        public final long lastFullScreenAdShownAt() {
            return store.getLastShowTimeOpenAd();
        }

        public final long interstitialLoadedAt() {
            return store.getLoadedInterNoneReward();
        }
    }
}
