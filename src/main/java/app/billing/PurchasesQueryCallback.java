/*
 * Final step of the purchase query. It appends the subscription results to the list built by the
 * in-app step, publishes that list on the BillingManager with purchasesState 2, and notifies
 * listeners on the main dispatcher.
 */
package app.billing;

import android.util.Log;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PurchasesQueryCallback implements PurchasesCallback {
    public final ArrayList<String> purchaseTokens;
    public final BillingManager repository;

    @Override
    public final void onPurchasesResult(ArrayList arrayList) {
        // purchaseTokens is the same list the in-app step filled, so the in-app entries stay
        // first.
        this.purchaseTokens.addAll(arrayList);
        // The list stored on the manager and the list handed to listeners are one instance.
        this.repository.purchaseList=this.purchaseTokens;
        this.repository.purchasesState=2;
        Log.d("log_billing123",
                new StringBuilder("queryPurchases thread: ").append(Thread.currentThread()).toString());
        BillingManager billingManager=this.repository;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryPurchasesResultContinuation(billingManager, this.purchaseTokens, null));

    }

    public PurchasesQueryCallback(BillingManager billingManager, ArrayList<String> arrayList) {
        this.purchaseTokens=arrayList;
        this.repository=billingManager;
    }

}
