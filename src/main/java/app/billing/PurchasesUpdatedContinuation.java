/*
 * Coroutine body that turns a purchase-flow result into listener events for a BillingManager. It
 * branches on the BillingResult response code. OK with a non-empty purchase list reports the
 * selected product to each listener and launches SavePurchasesContinuation on the IO dispatcher.
 * User-cancelled, error and item-already-owned each fire their own listener method, and any other
 * code fires nothing. Whatever the branch, selectedProduct is reset to null at the end, so each
 * purchase flow reports the product chosen for it once.
 */
package app.billing;

import com.android.billingclient.api.Purchase;


import java.util.List;
import com.android.billingclient.api.BillingResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.playbilling.BillingRepository$purchasesListener$1$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class PurchasesUpdatedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingResult billingResult;
    public final List<Purchase> purchases;
    public final BillingManager repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillingManager billingManager=this.repository;
        BillingResult result=this.billingResult;
        Intrinsics.checkNotNullExpressionValue(result, "billingResult");
        List<Purchase> list=this.purchases;
        BillingManager billingManager2=billingManager;
        int responseCode=result.getResponseCode();
        // only a successful result needs purchases; the other results usually carry none
        if (responseCode == 0) {
            // isEmpty() ^ true means !isEmpty(). An OK result with a null or empty list notifies
            // nobody but still clears selectedProduct below.
            if (list != null && (list.isEmpty() ^ true)) {
                for (BillingListener listener : billingManager2.listeners) {
                    // Listeners receive selectedProduct, not the purchases in the list; the list
                    // goes only to the save step.
                    listener.onPurchasesUpdated(billingManager2.selectedProduct);
                }
                BillingManager billingManager3 = billingManager2;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePurchasesContinuation(list, billingManager3, null));
            }
        } else if (responseCode != 1) {
            if (responseCode != 6) {
                if (responseCode == 7) {
                    for (BillingListener onItemAlreadyOwned : billingManager2.listeners) {
                        onItemAlreadyOwned.onItemAlreadyOwned();
                    }
                }
            } else {
                for (BillingListener onServiceError : billingManager2.listeners) {
                    onServiceError.onServiceError();
                }
            }
        } else {
            for (BillingListener onUserCancelled : billingManager2.listeners) {
                onUserCancelled.onUserCancelled();
            }
        }
        // Done after the notifications so listeners still see the product; moving it earlier would
        // hand them null.
        billingManager2.selectedProduct=null;
        return Unit.INSTANCE;
    }

    public PurchasesUpdatedContinuation(BillingManager billingManager, BillingResult result, List<Purchase> list, Continuation<? super PurchasesUpdatedContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = billingManager;
        this.billingResult = result;
        this.purchases = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PurchasesUpdatedContinuation(this.repository, this.billingResult, this.purchases, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        // The body never suspends, so the copy made by create runs to completion inside invoke.
        PurchasesUpdatedContinuation purchasesUpdatedContinuation=(PurchasesUpdatedContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit=Unit.INSTANCE;
        purchasesUpdatedContinuation.invokeSuspend(unit);
        return unit;
    }
}
