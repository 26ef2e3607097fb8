/*
 * Reacts to banner load results by launching UI coroutines on the activity's lifecycle scope with
 * launchWhenStarted, so the view updates wait until that activity is at least started. A
 * successful load only stops the shimmer, while a failure also hides the banner row. Click, open
 * and close events are ignored.
 */
package app.ads.banner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.binding.ShimmerBinding;

public final class BannerLoadCallback extends AdListener {

	public final BannerState helper;
	public final ShimmerBinding binding;

	public BannerLoadCallback(
		BannerState helper,
		ShimmerBinding binding
	) {
		this.helper = helper;
		this.binding = binding;
	}

	@Override
	public final void onAdLoaded() {
		LifecycleOwnerKt.getLifecycleScope(helper.context).launchWhenStarted(
			new BannerLoadedCoroutine(binding, null)
		);
	}

	@Override
	public final void onAdClicked() {}

	@Override
	public final void onAdOpened() {}

	@Override
	public final void onAdClosed() {}

	@Override
	public final void onAdFailedToLoad(LoadAdError error) {
		LifecycleOwnerKt.getLifecycleScope(helper.context).launchWhenStarted(
			new BannerFailedCoroutine(binding, null)
		);
	}

}
