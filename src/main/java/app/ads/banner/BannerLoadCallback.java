package app.ads.banner;

import ads.AdListener;
import ads.LoadAdError;

import app.common.LifecycleScopes;
import app.ui.binding.ShimmerBinding;

/**
 * Hands load results to the UI through coroutines on the activity's lifecycle scope. Clicks, opens
 * and closes are ignored.
 */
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
		LifecycleScopes.getLifecycleScope(helper.context).launch(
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
		// On failure the whole banner container is hidden, not just the placeholder.
		LifecycleScopes.getLifecycleScope(helper.context).launch(
			new BannerFailedCoroutine(binding, null)
		);
	}

}
