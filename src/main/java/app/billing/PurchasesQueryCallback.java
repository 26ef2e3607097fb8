package app.billing;

import android.util.Log;

import java.util.ArrayList;

public final class PurchasesQueryCallback implements PurchasesCallback {
    public final ArrayList<String> purchaseTokens;
    public final BillingManager repository;

    @Override
    public final void onPurchasesResult(ArrayList arrayList) {
        this.purchaseTokens.addAll(arrayList);
        this.repository.purchaseList=this.purchaseTokens;
        this.repository.purchasesState=2;
        Log.d("log_billing123",
                android.support.v4.media.a_2.a("queryPurchases thread: ").append(Thread.currentThread()).toString());
        BillingManager billingManager=this.repository;
        c0.a_2.f(e1.a_2.b(kh.k_2.a), null, new QueryPurchasesResultContinuation(billingManager, this.purchaseTokens, null), 3);

    }

    public PurchasesQueryCallback(BillingManager billingManager, ArrayList<String> arrayList) {
        this.purchaseTokens=arrayList;
        this.repository=billingManager;
    }

}
