/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), whose API artifact the
 * Maven registry used here does not serve. Written from the app's own callers: ads load nothing,
 * every load reports a LoadAdError (no fill) to its callback on the main thread, so the app's own
 * "no ad" branch runs; ad views are plain FrameLayouts that show nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot: an empty FrameLayout; loadAd reports "no fill" to the AdListener. */
public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AdView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public AdListener getAdListener() { return adListener; }

    public void loadAd(AdRequest request) {
        final AdListener listener = adListener;
        if (listener == null) return;
        final LoadAdError error = NoAdDelivery.noFill("banner");
        NoAdDelivery.postToMain(() -> listener.onAdFailedToLoad(error));
    }

    public boolean isLoading() { return false; }

    public void pause() {}

    public void resume() {}

    public void destroy() { adListener = null; }
}
