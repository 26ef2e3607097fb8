/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), whose API artifact the
 * Maven registry used here does not serve. Written from the app's own callers: ads load nothing,
 * every load reports a LoadAdError (no fill) to its callback on the main thread, so the app's own
 * "no ad" branch runs; ad views are plain FrameLayouts that show nothing.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.NoAdDelivery;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        NoAdDelivery.failLater(callback, "interstitial " + adUnitId);
    }

    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setImmersiveMode(boolean immersiveModeEnabled);

    public abstract void show(Activity activity);
}
