/*
 * Runs a main-thread ticker while its lifecycle owner is started. onStart posts the runnable, each
 * run adds 100 to elapsedMillis and posts itself again 100 ms later, and onStop removes any queued
 * run. elapsedMillis is never reset here, so the count keeps adding up across start and stop
 * cycles.
 */
package com.torvozo.p41_bloodpressure.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdSplash implements Serializable, DefaultLifecycleObserver {

    /**
     * Bound to the main looper, so the ticker runs on the UI thread whichever thread calls
     * onStart.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int elapsedMillis;

    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (elapsedMillis > 5000) {
                // adsListener is never set, so this fails
                Intrinsics.throwUninitializedPropertyAccessException("adsListener");
                throw null;
            }

            if (elapsedMillis >= 3000) {
                Intrinsics.throwUninitializedPropertyAccessException("adsListener");
                throw null;
            }

            // Each run adds a fixed 100 ms step, so the count only approximates wall time, since
            // postDelayed may fire late.
            elapsedMillis += 100;
            handler.postDelayed(this, 100);
        }
    };

    @Override
    public final void onStart(LifecycleOwner owner) {
        handler.post(ticker);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        handler.removeCallbacks(ticker);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
}
