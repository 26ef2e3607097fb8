package app.billing;

import app.task.queue.z_2;

import java.util.ArrayList;
import java.util.Iterator;

@vg.e_2(c = "com.playbilling.BillingRepository$queryPurchases$1$1$onResponse$1$onResponse$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class QueryPurchasesResultContinuation extends vg.i_2 implements zg.p_2 {
    public final ArrayList<String> purchaseTokens;
    public final BillingManager repository;

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        Iterator<BillingListener> it=this.repository.listeners.iterator();
        while (it.hasNext()) {
            it.next().onPurchasesLoaded(this.purchaseTokens);
        }
        return rg.j_2.a;
    }

    public QueryPurchasesResultContinuation(BillingManager billingManager, ArrayList<String> arrayList, tg.d_2<? super QueryPurchasesResultContinuation> completion) {
        super(completion);
        this.repository = billingManager;
        this.purchaseTokens = arrayList;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object obj, tg.d_2<?> completion) {
        return (tg.d_2<rg.j_2>) (tg.d_2) new QueryPurchasesResultContinuation(this.repository, this.purchaseTokens, (tg.d_2) completion);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        QueryPurchasesResultContinuation queryPurchasesResultContinuation=(QueryPurchasesResultContinuation) (Object) b((z_2) obj, (tg.d_2) continuation);
        rg.j_2 unit=rg.j_2.a;
        queryPurchasesResultContinuation.j(unit);
        return unit;
    }

}
