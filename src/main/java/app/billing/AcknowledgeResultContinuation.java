/*
 * Coroutine body that relays the outcome of an acknowledgement to an AcknowledgeCallback. It holds
 * the BillingResult and the callback, and when run it calls onAcknowledged if a callback was
 * supplied. A null callback makes it a no-op. invoke copies the instance through create and runs
 * the body at once, since the body never suspends.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


@DebugMetadata(c = "com.playbilling.BillingRepository$acknowledgePurchaseParams$1$1$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgeResultContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AcknowledgeCallback callback;
    public final BillingResult result;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AcknowledgeCallback acknowledgeCallback=this.callback;
        // Runs for every response code, and onAcknowledged takes no argument, so the callback
        // cannot tell success from failure through this call.
        if (acknowledgeCallback != null) {
            int responseCode=this.result.getResponseCode();
            acknowledgeCallback.onAcknowledged();
        }
        return Unit.INSTANCE;
    }

    public AcknowledgeResultContinuation(AcknowledgeCallback acknowledgeCallback, BillingResult result, Continuation<? super AcknowledgeResultContinuation> completion) {
        super(2, (Continuation) completion);
        this.callback = acknowledgeCallback;
        this.result = result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AcknowledgeResultContinuation(this.callback, this.result, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        // create returns a new instance carrying the same callback and result, and the body runs
        // on that copy.
        AcknowledgeResultContinuation acknowledgeResultContinuation=(AcknowledgeResultContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit=Unit.INSTANCE;
        acknowledgeResultContinuation.invokeSuspend(unit);
        return unit;
    }

}
