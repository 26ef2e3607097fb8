/*
 * Coroutine body that calls onFlagChanged(false) on the fragment. It has no suspension points, so
 * it finishes in a single step once invokeSuspend runs.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.base.BaseFragment$showPopUpDateOrder$5$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetFlagCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseFragment<ViewBinding> fragment;

    public ResetFlagCoroutine(BaseFragment<ViewBinding> baseFragment, Continuation<? super ResetFlagCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.fragment = baseFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same fragment.
        return (Continuation<Unit>) (Continuation) new ResetFlagCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // Builds a new instance, runs its body at once with Unit, and returns Unit.
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before the fragment is
        // touched.
        ResultKt.throwOnFailure(obj);
        this.fragment.onFlagChanged(false);
        return Unit.INSTANCE;
    }
}
