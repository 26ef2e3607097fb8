/*
 * Handles a purchases query reply from the billing client. For an OK reply it collects the product
 * ids of each purchase in the purchased state. For each such purchase not yet acknowledged, it
 * launches an acknowledgement on the IO dispatcher. Purchases in any other state are skipped. The
 * collected ids, empty when the reply is not OK, are then passed to the PurchasesCallback, so the
 * query chain continues either way.
 */
package app.billing;


import com.android.billingclient.api.Purchase;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PurchasesResponseHandler implements PurchasesResponseListener {
    public final BillingClient billingClient;
    public final PurchasesCallback listener;
    public final BillingManager repository;

    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingManager repository=this.repository;
        BillingClient billingClient=this.billingClient;
        PurchasesCallback listener=this.listener;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(billingClient, "$billingClient");
        Intrinsics.checkNotNullParameter(listener, "$queryPurchaseListener");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "list");
        ArrayList arrayList=new ArrayList();
        if (billingResult.getResponseCode() == 0) {
            Iterator it=purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase=(Purchase) it.next();
                // a stored purchase state of 4 marks a pending purchase
                int state=purchase.getPurchaseState();
                // 1 is Purchase.PurchaseState.PURCHASED. A purchase holding several products adds
                // each of their ids, so two purchased single-product items and one pending item
                // yield two ids.
                if (state == 1) {
                    arrayList.addAll(purchase.getProducts());
                    if (!purchase.isAcknowledged()) {
                        // The acknowledgement outcome is ignored: the callback does nothing, and
                        // the id list is sent on without waiting for it.
                        AcknowledgeCallback acknowledgeCallback=() -> {};
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcknowledgePurchaseContinuation(purchase,billingClient,acknowledgeCallback,null));
                    }
                }
            }
        }
        // Reached whether or not the reply was OK, so the caller gets a reply that may be empty.
        listener.onPurchasesResult(arrayList);
    }

    public PurchasesResponseHandler(BillingManager repository, BillingClient billingClient, PurchasesCallback listener) {
        this.repository = repository;
        this.billingClient = billingClient;
        this.listener = listener;
    }

}
