/*
 * Reacts to the billing client's connection events for a BillingManager. A successful setup
 * launches the purchase and product queries on the IO dispatcher. Any other result marks both
 * query states as 3 and notifies listeners on the main dispatcher.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingManager repository;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingManager billingManager=this.repository;
        // started is cleared whether setup succeeds or fails, and again on disconnect.
        billingManager.started=false;
        if (billingResult.getResponseCode() == 0) {
            // Response code 0 is OK. The two queries run in parallel, each in its own new scope,
            // and no onSetupFinished is sent on this path.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryPurchasesContinuation(billingManager, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryProductsContinuation(this.repository, null));
            return;
        }
        // In the shown code, state 3 is set only here; the queries set 1 while running and 2 on
        // success.
        billingManager.productsState=3;
        billingManager.purchasesState=3;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupFinishedContinuation(this.repository, null));
    }

    public BillingSetupListener(BillingManager repository) {
        this.repository = repository;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        this.repository.started=false;
    }

}
