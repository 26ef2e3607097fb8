package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Keeps the products of a finished purchase in the manager's purchase list and acknowledges each
 * purchased item that is not acknowledged yet, as PurchasesResponseHandler does for the stored
 * purchases.
 */
public final class SavePurchasesContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<Purchase> purchases;
    public final BillingManager repository;

    public SavePurchasesContinuation(List<Purchase> purchases, BillingManager repository, Continuation<? super SavePurchasesContinuation> completion) {
        super(2, (Continuation) completion);
        this.purchases = purchases;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillingClient client = this.repository.billingClient;
        for (Purchase purchase : this.purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                this.repository.purchaseList.addAll(purchase.getProducts());
                if (!purchase.isAcknowledged() && client != null) {
                    AcknowledgeCallback acknowledgeCallback = () -> {};
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcknowledgePurchaseContinuation(purchase, client, acknowledgeCallback, null));
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SavePurchasesContinuation(this.purchases, this.repository, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        SavePurchasesContinuation continuation2 = (SavePurchasesContinuation) (Object) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }
}
