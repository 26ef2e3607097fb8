package bmi.tracker;

import com.google.android.gms.ads.nativead.NativeAd;

import nativead.NativeAdCallback;

/**
 * Hands the native ad requested for the empty BMI tracker to the fragment's ad view.
 */
public final class NativeAdLoadCallback implements NativeAdCallback {
	public final BmiTrackerFragment fragment;

	public NativeAdLoadCallback(BmiTrackerFragment fragment0) {
		fragment = fragment0;
	}

	@Override
	public final void onLoaded(NativeAd nativeAd) {
		fragment.getNativeAdView().onLoaded(nativeAd);
	}

	@Override
	public final void onFailed() {
		fragment.getNativeAdView().onFailed();
	}
}
