/*
 * Coroutine body that asks the billing client to acknowledge one purchase. It builds
 * AcknowledgePurchaseParams from the purchase token and passes the request to the client together
 * with a BillingTabCallback wrapping the given AcknowledgeCallback. The outcome therefore arrives
 * later through that listener, not as a return value. The body never suspends, so invoke runs it
 * to completion on whatever dispatcher launched it.
 */
package app.billing;

import app.db.BillingTabCallback;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.android.billingclient.api.AcknowledgePurchaseParams;

@DebugMetadata(c = "com.playbilling.BillingRepository$acknowledgePurchaseParams$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgePurchaseContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingClient billingClient;
    public final AcknowledgeCallback callback;
    public final Purchase purchase;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure Result; on a normal start the
        // argument is Unit.
        ResultKt.throwOnFailure(obj);
        String token=this.purchase.getPurchaseToken();
        BillingClient client=this.billingClient;
        AcknowledgePurchaseParams params=AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        AcknowledgeCallback acknowledgeCallback=this.callback;
        BillingTabCallback responseListener=new BillingTabCallback(acknowledgeCallback);
        // This call does not wait for the acknowledgement to complete, so Unit is returned
        // straight after the request is handed over.
        client.acknowledgePurchase(params, responseListener);
        return Unit.INSTANCE;
    }

    public AcknowledgePurchaseContinuation(Purchase purchase2, BillingClient billingClient2, AcknowledgeCallback callback2, Continuation<? super AcknowledgePurchaseContinuation> completion) {
        super(2, (Continuation) completion);
        this.purchase = purchase2;
        this.billingClient = billingClient2;
        this.callback = callback2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds a fresh copy bound to the new completion, so each launch runs with its own
        // continuation but the same purchase, client and callback.
        return (Continuation<Unit>) (Continuation) new AcknowledgePurchaseContinuation(this.purchase, this.billingClient, this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        AcknowledgePurchaseContinuation acknowledgePurchaseContinuation=(AcknowledgePurchaseContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit=Unit.INSTANCE;
        acknowledgePurchaseContinuation.invokeSuspend(unit);
        return unit;
    }

}
