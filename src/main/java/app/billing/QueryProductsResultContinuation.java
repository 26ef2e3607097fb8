/*
 * Coroutine body that delivers a finished product list to each listener registered on a
 * BillingManager. QueryProductsContinuation launches it on the main dispatcher after both product
 * requests have replied. It calls onProductsLoaded with the same list instance the manager stored,
 * so a listener that changes the list changes the manager's copy too. The body never suspends;
 * invoke copies the instance through create and runs it immediately.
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

@DebugMetadata(c = "com.playbilling.BillingRepository$queryProducts$1$1$onResponse$2$onResponse$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class QueryProductsResultContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ArrayList<ProductInfo> productInfos;
    public final BillingManager repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Listeners are called in the iteration order of the manager's listeners collection, each
        // with the same list.
        Iterator<BillingListener> it=this.repository.listeners.iterator();
        while (it.hasNext()) {
            it.next().onProductsLoaded(this.productInfos);
        }
        return Unit.INSTANCE;
    }

    public QueryProductsResultContinuation(BillingManager billingManager, ArrayList<ProductInfo> arrayList, Continuation<? super QueryProductsResultContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = billingManager;
        this.productInfos = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The copy keeps the same manager and list references.
        return (Continuation<Unit>) (Continuation) new QueryProductsResultContinuation(this.repository, this.productInfos, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        QueryProductsResultContinuation queryProductsResultContinuation=(QueryProductsResultContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit=Unit.INSTANCE;
        queryProductsResultContinuation.invokeSuspend(unit);
        return unit;
    }

}
