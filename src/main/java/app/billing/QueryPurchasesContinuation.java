/*
 * Coroutine body that loads owned purchases for a BillingManager in two chained queries. It marks
 * purchasesState 1, queries type inapp, and appends that reply to a fresh list. From that callback
 * it queries type subs with a PurchasesQueryCallback that finishes the list, stores it and
 * notifies listeners. A null billingClient at either step throws
 * UninitializedPropertyAccessException instead of querying.
 */
package app.billing;


import java.util.ArrayList;
import com.android.billingclient.api.BillingClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.playbilling.BillingRepository$queryPurchases$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class QueryPurchasesContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingManager repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.repository.purchasesState=1;
        // One list is shared by both steps; the subs step appends to it, so the in-app entries
        // stay first.
        ArrayList<String> purchaseTokens=new ArrayList<>();
        BillingManager billingManager=this.repository;
        BillingClient client=billingManager.billingClient;
        if (client != null) {
            // in-app purchases first, then subscriptions, collected into one list
            BillingManager.queryPurchases(billingManager, client, "inapp",
                    new PurchasesCallback() {
                        @Override
                        public final void onPurchasesResult(ArrayList arrayList) {
                            // Example: an in-app reply of one entry followed by a subs reply of
                            // two gives a three-entry list.
                            purchaseTokens.addAll(arrayList);
                            // Read again so the subs query uses the manager's current client
                            // rather than the one captured above.
                            BillingClient subsClient = billingManager.billingClient;
                            if (subsClient != null) {
                                BillingManager.queryPurchases(billingManager, subsClient, "subs",
                                        new PurchasesQueryCallback(billingManager, purchaseTokens));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                    });
            // Returns once the first query has been issued; the coroutine does not suspend for
            // either reply.
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }

    public QueryPurchasesContinuation(BillingManager repository2, Continuation<? super QueryPurchasesContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = repository2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new QueryPurchasesContinuation(this.repository, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        QueryPurchasesContinuation queryPurchasesContinuation=(QueryPurchasesContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit=Unit.INSTANCE;
        queryPurchasesContinuation.invokeSuspend(unit);
        return unit;
    }

}
