/*
 * Shows a cached app-open ad when the whole app returns to the foreground, and keeps one loaded
 * otherwise. The constructor registers for activity callbacks, which track the last started or
 * resumed activity. It also registers for process lifecycle events, whose ON_START runs onStart.
 * onStart shows the ad only if every gate passes and otherwise calls loadAd, whose callback stores
 * the ad and its load time for isAdAvailable.
 */
package com.torvozo.p41_bloodpressure.ads.appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.torvozo.p41_bloodpressure.App;

import ads.prefs.SharedPrefsAdTimeStore;

import app.heartrate.detail.AdState;
import app.prefs.PreferencesBloodPressureSettings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import callbacks.AppOpenContentCallback;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;


    public final SharedPrefsAdTimeStore sessionClock;
    public final PreferencesBloodPressureSettings premiumChecker;
    public final App app;

    public boolean isShowingAd = false;
    public long loadTime = 0;

    public AppOpenManager(App app) {
        this.app = app;
        sessionClock = new SharedPrefsAdTimeStore(app);
        premiumChecker = new PreferencesBloodPressureSettings(app);

        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        if (this.isAdAvailable()) return;

        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = (AppOpenAd) ad;
                AppOpenManager.this.loadTime = (new Date()).getTime();
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(this.app, "YOUR_APP_OPEN_AD_UNIT_ID", request, this.loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // 180000 ms is three minutes since the last app-open ad, and 45000 ms is 45 seconds since
        // the last non-reward interstitial. For example, an open ad shown 100 s ago gives 100000 <
        // 180000, so nothing is shown and loadAd runs instead.
        boolean isSessionExpired = System.currentTimeMillis() - sessionClock.getLastShowTimeOpenAd() >= 180000L;
        boolean isLongWaitLastInter = System.currentTimeMillis() - sessionClock.getLastShowTimeInterNoneReward() >= 45000L;

        boolean mayShowAd =
                !isShowingAd && isSessionExpired && isLongWaitLastInter
                        && !AdState.adShowing
                        && !premiumChecker.isVip()
                        && isAdAvailable();
        if (mayShowAd) {
            AppOpenContentCallback callback = new AppOpenContentCallback(this);
            // With no tracked activity the cached ad is neither shown nor replaced, because loadAd
            // is only reached in the else branch.
            if (currentActivity != null) {
                if (this.appOpenAd != null) {
                    this.appOpenAd.setFullScreenContentCallback(callback);
                }
                if (this.appOpenAd != null) {
                    this.appOpenAd.show(currentActivity);
                }
            }
        } else {
            loadAd();
        }
    }

    public boolean isAdAvailable() {
        // 4 * 3600 * 1000 = 14400000 ms, or four hours. While loadTime is still 0 the age is huge,
        // but appOpenAd is also null then, so the result is false either way.
        boolean isValidTime = (new Date()).getTime() - this.loadTime < (long) 4 * (3600 * 1000);
        return this.appOpenAd != null && isValidTime;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not current, until the next
        // start or resume sets it again.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
