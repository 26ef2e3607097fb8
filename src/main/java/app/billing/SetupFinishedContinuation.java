/*
 * Coroutine body that tells each listener registered on a BillingManager that setup has finished.
 * BillingSetupListener launches it on the main dispatcher when setup returns a non-OK code, after
 * setting both query states to 3. Listeners therefore see those states already set when they are
 * called.
 */
package app.billing;


import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.playbilling.BillingRepository$billingClientStateListener$1$onBillingSetupFinished$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SetupFinishedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingManager repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // onSetupFinished takes no argument, so the response code does not reach listeners through
        // this call.
        Iterator<BillingListener> it=this.repository.listeners.iterator();
        while (it.hasNext()) {
            it.next().onSetupFinished();
        }
        return Unit.INSTANCE;
    }

    public SetupFinishedContinuation(BillingManager billingManager, Continuation<? super SetupFinishedContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = billingManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetupFinishedContinuation(this.repository, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        // The body never suspends, so invoke runs it to completion on the thread of the dispatcher
        // that launched it.
        SetupFinishedContinuation setupFinishedContinuation=(SetupFinishedContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit=Unit.INSTANCE;
        setupFinishedContinuation.invokeSuspend(unit);
        return unit;
    }

}
