/*
 * Coroutine body that hands the combined purchase list to each listener registered on a
 * BillingManager. PurchasesQueryCallback launches it on the main dispatcher after storing the same
 * list as purchaseList, so the listeners and the manager share one instance. The body never
 * suspends; invoke makes a copy through create and runs it straight away.
 */
package app.billing;


import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.playbilling.BillingRepository$queryPurchases$1$1$onResponse$1$onResponse$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class QueryPurchasesResultContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Built by QueryPurchasesContinuation and PurchasesQueryCallback: in-app results first, then
    // subscriptions.
    public final ArrayList<String> purchaseTokens;
    public final BillingManager repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each listener receives the same list, in the iteration order of listeners; an empty list
        // is still delivered.
        Iterator<BillingListener> it=this.repository.listeners.iterator();
        while (it.hasNext()) {
            it.next().onPurchasesLoaded(this.purchaseTokens);
        }
        return Unit.INSTANCE;
    }

    public QueryPurchasesResultContinuation(BillingManager billingManager, ArrayList<String> arrayList, Continuation<? super QueryPurchasesResultContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = billingManager;
        this.purchaseTokens = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The copy keeps the same manager and list references.
        return (Continuation<Unit>) (Continuation) new QueryPurchasesResultContinuation(this.repository, this.purchaseTokens, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        QueryPurchasesResultContinuation queryPurchasesResultContinuation=(QueryPurchasesResultContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit=Unit.INSTANCE;
        queryPurchasesResultContinuation.invokeSuspend(unit);
        return unit;
    }

}
