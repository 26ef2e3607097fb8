/*
 * Base view model that exposes rewarded-ad state as Boolean LiveData flags and supplies an
 * AdCallback that updates them. Each field ending in View refers to the same LiveData object as
 * its backing field, so observers of either one see the same values. The callback posts values,
 * resetAdState clears the failed, rewarded and dismissed flags, and loadAd starts a rewarded-ad
 * request for an AdHolder.
 */
package app.ui;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.jvm.internal.Intrinsics;

import app.ads.reward.AdCallback;
import app.ads.reward.AdHolder;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class InterstitialAdViewModel extends SavedStateViewModel {
    public final AdLoadCallback adCallback;
    public final MutableLiveData<Boolean> adFailed;
    public final MutableLiveData<Boolean> adFailedView;
    public final MutableLiveData<Boolean> adLoading;

    public final class AdLoadCallback implements AdCallback {

        @Override
        public final void onAdDismissed() {
            // postValue may be called from any thread. LiveData delivers the value on the main
            // thread later, so several posts made before then collapse to the last one.
            adLoading.postValue(false);
            adFailed.postValue(true);
        }

        @Override
        public final void onAdFailed() {
            adLoading.postValue(true);
        }

        @Override
        public final void onAdShown() {
            adLoading.postValue(false);
        }

        /**
         * An argument of true marks the ad as rewarded and false marks it as dismissed; the other
         * flag is left unchanged.
         */
        @Override
        public final void onLoadingChanged(boolean isLoading) {
            (isLoading ? adRewarded : adDismissed).postValue(Boolean.TRUE);
        }

        @Override
        public final void onAdImpression() {

        }

        @Override
        public final void onAdLoaded(RewardItem error) {

        }


    }

    public final MutableLiveData<Boolean> adRewarded;
    public final MutableLiveData<Boolean> adRewardedView;

    public final void resetAdState() {
        // setValue updates at once but, as LiveData requires, must run on the main thread;
        // adLoading is not reset here.
        adFailed.setValue(false);
        adRewarded.setValue(false);
        adDismissed.setValue(false);

    }


    public InterstitialAdViewModel(SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(state, "savedStateHandle");
        adLoading = new MutableLiveData<>();
        // This is an alias, not a copy: both fields name the same LiveData.
        adLoadingView = adLoading;
        adFailed = new MutableLiveData<>();
        adFailedView = adFailed;
        adDismissed = new MutableLiveData<>();
        adRewarded = new MutableLiveData<>();
        adRewardedView = adRewarded;
        adCallback = new AdLoadCallback();

    }

    public static void loadAd(final AdHolder AdHolder) {
        AdCallback callback = AdHolder.callback;
        if (callback != null) {
            // The holder's callback, if one is set, receives onAdFailed before the request is
            // made; when that callback is this class's AdLoadCallback, it posts adLoading as true.
            callback.onAdFailed();
        }
        Activity activity = AdHolder.activity;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Loading is asynchronous, and results arrive through the app.ads.reward.AdLoadCallback
        // built around the same holder.
        RewardedAd.load(activity, "ca-app-pub-0000000000000000/0000000000", requestBuilder.build(), new app.ads.reward.AdLoadCallback(AdHolder));
    }

    public final AdLoadCallback getAdCallback() {
        return adCallback;
    }

    public final MutableLiveData<Boolean> adDismissed;
    public final MutableLiveData<Boolean> adLoadingView;
}
