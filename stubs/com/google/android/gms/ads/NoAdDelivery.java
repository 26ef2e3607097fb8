/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), whose API artifact the
 * Maven registry used here does not serve. Written from the app's own callers: ads load nothing,
 * every load reports a LoadAdError (no fill) to its callback on the main thread, so the app's own
 * "no ad" branch runs; ad views are plain FrameLayouts that show nothing.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Not part of the SDK's API: this stand-in's own helper that delivers the outcome of every load,
 * a LoadAdError with code ERROR_CODE_NO_FILL, on the main thread after the current message (the
 * SDK, too, reports loads asynchronously on the main thread).
 */
public final class NoAdDelivery {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private NoAdDelivery() {}

    public static LoadAdError noFill(String what) {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                "No ad to show (" + what + "): ads are not served in this build.", DOMAIN, null);
    }

    public static void postToMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void failLater(final AdLoadCallback<?> callback, String what) {
        if (callback == null) return;
        final LoadAdError error = noFill(what);
        postToMain(() -> callback.onAdFailedToLoad(error));
    }
}
