/*
 * A coroutine body that hands one native ad to the fragment: invokeSuspend rethrows a failed
 * resume result, then calls applyNativeAd with the stored ad. It has no suspension points, so it
 * finishes in a single step.
 */
package app.dispatch;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.google.android.gms.ads.nativead.NativeAd;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.fragment.HistoryFragment$initObserver$3$1$1", f = "HistoryFragment.kt", l = {}, m = "invokeSuspend")
public final class InitObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HistoryFragment fragment;
	public final NativeAd item;

	public InitObserverCoroutine(HistoryFragment fragment, NativeAd item, Continuation<? super InitObserverCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// Each start gets a fresh instance carrying the same fragment and ad.
		return (Continuation<Unit>) (Continuation) new InitObserverCoroutine(this.fragment, this.item, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Direct invocation creates a new body, runs it at once with Unit and returns Unit
		// whatever the body produced.
		InitObserverCoroutine coroutine = (InitObserverCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		this.fragment.applyNativeAd(this.item);
		return Unit.INSTANCE;
	}
}
