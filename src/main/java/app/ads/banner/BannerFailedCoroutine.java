/*
 * Runs as a suspend lambda after a banner ad fails to load. It hides the banner's container layout
 * and stops and hides the shimmer placeholder. invoke builds a fresh instance through create,
 * bound to the same binding, then runs invokeSuspend with Unit. BannerLoadCallback launches it on
 * the activity's lifecycle scope.
 */
package app.ads.banner;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.binding.ShimmerBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.common.ViewClickUtils;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ads.banner.BannerHelper$loadBanner$1$onAdFailedToLoad$1", f = "BannerHelper.kt", l = {}, m = "invokeSuspend")
public final class BannerFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public BannerFailedCoroutine(ShimmerBinding binding, Continuation<? super BannerFailedCoroutine> continuation) {
		// Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
		super(2, (Continuation) continuation);
		this.binding = binding;
	}

	public final ShimmerBinding binding;

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows the exception carried by a failed resume result, so the view changes run only
		// on a successful resume.
		ResultKt.throwOnFailure(obj);
		LinearLayout root = binding.root;
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		// Hiding the whole root row leaves no empty banner slot on screen when no ad will appear.
		ViewClickUtils.hide(root);
		ShimmerFrameLayout shimmer = binding.shimmer;
		// The animation is stopped before the overlay is hidden, so the shimmer neither keeps
		// running nor stays visible.
		shimmer.stopShimmer();
		shimmer.hideShimmer();
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// Each launch gets its own instance and continuation, while the binding is shared.
		return (Continuation<Unit>) (Continuation) new BannerFailedCoroutine(binding, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		BannerFailedCoroutine coroutine = (BannerFailedCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}
}
