package app.billing;

import app.task.queue.z_2;

import java.util.ArrayList;

@vg.e_2(c = "com.playbilling.BillingRepository$queryPurchases$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class QueryPurchasesContinuation extends vg.i_2 implements zg.p_2 {
    public final BillingManager repository;

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        this.repository.purchasesState=1;
        ArrayList<String> purchaseTokens=new ArrayList<>();
        BillingManager billingManager=this.repository;
        b3.b_2 client=billingManager.billingClient;
        if (client != null) {
            // in-app purchases first, then subscriptions, collected into one list
            BillingManager.queryPurchases(billingManager, client, "inapp",
                    new PurchasesCallback() {
                        @Override
                        public final void onPurchasesResult(ArrayList arrayList) {
                            purchaseTokens.addAll(arrayList);
                            b3.b_2 subsClient = billingManager.billingClient;
                            if (subsClient != null) {
                                BillingManager.queryPurchases(billingManager, subsClient, "subs",
                                        new PurchasesQueryCallback(billingManager, purchaseTokens));
                                return;
                            }
                            ah.j_2.g("billingClient");
                            throw null;
                        }
                    });
            return rg.j_2.a;
        }
        ah.j_2.g("billingClient");
        throw null;
    }

    public QueryPurchasesContinuation(BillingManager repository2, tg.d_2<? super QueryPurchasesContinuation> completion) {
        super(completion);
        this.repository = repository2;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object obj, tg.d_2<?> completion) {
        return (tg.d_2<rg.j_2>) (tg.d_2) new QueryPurchasesContinuation(this.repository, (tg.d_2) completion);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        QueryPurchasesContinuation queryPurchasesContinuation=(QueryPurchasesContinuation) (Object) b((z_2) obj, (tg.d_2) continuation);
        rg.j_2 unit=rg.j_2.a;
        queryPurchasesContinuation.j(unit);
        return unit;
    }

}
