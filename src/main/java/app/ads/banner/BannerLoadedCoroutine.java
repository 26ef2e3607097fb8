/*
 * Runs as a suspend lambda after a banner ad loads. It stops and hides the shimmer placeholder but
 * leaves the banner container visible, unlike the failure path, which also hides it. invoke builds
 * a fresh instance with create, bound to the same binding, and runs invokeSuspend with Unit.
 */
package app.ads.banner;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.binding.ShimmerBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ads.banner.BannerHelper$loadBanner$1$onAdLoaded$1", f = "BannerHelper.kt", l = {}, m = "invokeSuspend")
public final class BannerLoadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public BannerLoadedCoroutine(ShimmerBinding binding, Continuation<? super BannerLoadedCoroutine> continuation) {
		// Arity 2 matches Function2, taking the coroutine scope and the continuation.
		super(2, (Continuation) continuation);
		this.binding = binding;
	}

	public final ShimmerBinding binding;

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new BannerLoadedCoroutine(binding, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		BannerLoadedCoroutine coroutine = (BannerLoadedCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// A failed resume result is rethrown here before any view is touched.
		ResultKt.throwOnFailure(obj);
		ShimmerFrameLayout shimmer = binding.shimmer;
		// The shimmer is stopped and then hidden, so the loaded ad shows without the placeholder
		// animation over it.
		shimmer.stopShimmer();
		shimmer.hideShimmer();
		return Unit.INSTANCE;
	}
}
