package com.torvozo.p41_bloodpressure.ads;

import ah.j_2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.h_2;
import androidx.lifecycle.u_2;

import java.io.Serializable;

public abstract class AdSplash implements Serializable, h_2 {

    /**
     * Bound to the main looper, so every tick and every elapsedMillis update run on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int elapsedMillis;

    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (elapsedMillis > 5000) {
                // adsListener is never set, so this fails
                j_2.g("adsListener");
                throw null;
            }

            if (elapsedMillis >= 3000) {
                j_2.g("adsListener");
                throw null;
            }

            // Advances in 100 ms steps to match the repost delay. It is never reset, so a later
            // start continues the old count.
            elapsedMillis += 100;
            handler.postDelayed(this, 100);
        }
    };

    @Override
    public final void onStart(u_2 owner) {
        handler.post(ticker);
    }

    @Override
    public final void b() {

    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onStop(u_2 owner) {
        handler.removeCallbacks(ticker);
    }

    @Override
    public final void onDestroy(u_2 owner) {

    }
}
