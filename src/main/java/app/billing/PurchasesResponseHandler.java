package app.billing;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.z_2;

import com.android.billingclient.api.Purchase;

import app.task.queue.i0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchasesResponseHandler{
    public final a0_2 billingClient;
    public final PurchasesCallback listener;
    public final BillingManager repository;

    public final void onPurchasesResponse(b3.f_2 billingResult, List purchases) {
        BillingManager repository=this.repository;
        a0_2 billingClient=this.billingClient;
        PurchasesCallback listener=this.listener;
        ah.j_2.e(repository, "this$0");
        ah.j_2.e(billingClient, "$billingClient");
        ah.j_2.e(listener, "$queryPurchaseListener");
        ah.j_2.e(billingResult, "billingResult");
        ah.j_2.e(purchases, "list");
        ArrayList arrayList=new ArrayList();
        if (billingResult.a == 0) {
            Iterator it=purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase=(Purchase) it.next();
                // a stored purchase state of 4 marks a pending purchase
                int state=purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                if (state == 1) {
                    arrayList.addAll(purchase.a());
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        z_2 acknowledgeCallback=new z_2();
                        c0.a_2.f(e1.a_2.b(i0_2.b), null, new AcknowledgePurchaseContinuation(purchase,billingClient,acknowledgeCallback,null), 3);
                    }
                }
            }
        }
        listener.onPurchasesResult(arrayList);
    }

    public PurchasesResponseHandler(BillingManager repository, b3.b_2 billingClient, PurchasesCallback listener) {
        this.repository = repository;
        this.billingClient = billingClient;
        this.listener = listener;
    }

}
