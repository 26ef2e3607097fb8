package app.billing;

import app.task.queue.z_2;

import java.util.ArrayList;
import java.util.Iterator;

@vg.e_2(c = "com.playbilling.BillingRepository$queryProducts$1$1$onResponse$2$onResponse$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class QueryProductsResultContinuation extends vg.i_2 implements zg.p_2 {
    public final ArrayList<ProductInfo> productInfos;
    public final BillingManager repository;

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        Iterator<BillingListener> it=this.repository.listeners.iterator();
        while (it.hasNext()) {
            it.next().onProductsLoaded(this.productInfos);
        }
        return rg.j_2.a;
    }

    public QueryProductsResultContinuation(BillingManager billingManager, ArrayList<ProductInfo> arrayList, tg.d_2<? super QueryProductsResultContinuation> completion) {
        super(completion);
        this.repository = billingManager;
        this.productInfos = arrayList;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object obj, tg.d_2<?> completion) {
        return (tg.d_2<rg.j_2>) (tg.d_2) new QueryProductsResultContinuation(this.repository, this.productInfos, (tg.d_2) completion);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        QueryProductsResultContinuation queryProductsResultContinuation=(QueryProductsResultContinuation) (Object) b((z_2) obj, (tg.d_2) continuation);
        rg.j_2 unit=rg.j_2.a;
        queryProductsResultContinuation.j(unit);
        return unit;
    }

}
