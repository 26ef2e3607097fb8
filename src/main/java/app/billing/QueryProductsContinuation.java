package app.billing;

import app.task.queue.z_2;

import java.util.ArrayList;
import java.util.List;

@vg.e_2(c = "com.playbilling.BillingRepository$queryProducts$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class QueryProductsContinuation extends vg.i_2 implements zg.p_2 {
    public final BillingManager repository;

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        this.repository.productsState=1;
        ArrayList<ProductInfo> productInfos=new ArrayList<>();
        ArrayList productIds=new ArrayList();
        productIds.addAll(this.repository.inApps);
        productIds.addAll(this.repository.inAppsConsume);
        BillingManager billingManager=this.repository;
        b3.b_2 client=billingManager.billingClient;
        if (client != null) {
            // in-app products first, then subscriptions, collected into one list
            BillingManager.queryProductDetails(billingManager, client, "inapp", productIds,new ProductDetailsCallback() {
                @Override
                public void onProductDetailsResult(List<b3.j_2> list) {
                    for (b3.j_2 details : list) {
                        productInfos.add(new ProductInfo(details));
                    }
                    b3.b_2 subsClient = billingManager.billingClient;
                    if (subsClient != null) {
                        ProductDetailsCallback callback=new ProductDetailsCallback(){
                            @Override
                            public void onProductDetailsResult(List<b3.j_2> list) {
                                for (b3.j_2 details : list) {
                                    productInfos.add(new ProductInfo(details));
                                }
                                billingManager.productInfos=productInfos;
                                billingManager.productsState=2;
                                c0.a_2.f(e1.a_2.b(kh.k_2.a), null, new QueryProductsResultContinuation(billingManager, productInfos, null), 3);
                            }
                        };
                        BillingManager.queryProductDetails(billingManager, subsClient, "subs", billingManager.skuList, callback);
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

    public QueryProductsContinuation(BillingManager billingManager, tg.d_2<? super QueryProductsContinuation> completion) {
        super(completion);
        this.repository = billingManager;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object obj, tg.d_2<?> completion) {
        return (tg.d_2<rg.j_2>) (tg.d_2) new QueryProductsContinuation(this.repository, (tg.d_2) completion);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        QueryProductsContinuation queryProductsContinuation=(QueryProductsContinuation) (Object) b((z_2) obj, (tg.d_2) continuation);
        rg.j_2 unit=rg.j_2.a;
        queryProductsContinuation.j(unit);
        return unit;
    }

}
