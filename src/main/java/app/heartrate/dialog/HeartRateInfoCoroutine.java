/*
 * Coroutine body that turns the HeartRateInfoDialog's view pager to the page matching its mode and
 * finishes without suspending. create makes a fresh instance holding the dialog, and invoke builds
 * one and runs invokeSuspend directly, returning Unit.
 */
package app.heartrate.dialog;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.ui.binding.HeartRateInfoBinding;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.dialog.InformationOfHeartRateDialog$initPage$2$1", f = "InformationOfHeartRateDialog.kt", l = {}, m = "invokeSuspend")
public final class HeartRateInfoCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Dialog whose mode and binding the body reads when it runs, not when it is created.
    public final HeartRateInfoDialog fragment;

    public HeartRateInfoCoroutine(HeartRateInfoDialog dialog, Continuation<? super HeartRateInfoCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.fragment = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HeartRateInfoCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        HeartRateInfoCoroutine coroutine = (HeartRateInfoCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // After rethrowing any failure, page 0 is chosen when mode is 998 and page 1 for every
        // other value; e.g. mode 5 opens page 1.
        ResultKt.throwOnFailure(result);
        ((HeartRateInfoBinding) fragment.getBinding()).viewPager.setCurrentItem(fragment.mode == 998 ? 0 : 1);
        return Unit.INSTANCE;
    }
}
