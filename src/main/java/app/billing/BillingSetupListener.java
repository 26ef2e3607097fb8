package app.billing;

import app.task.queue.i0_2;

public final class BillingSetupListener implements b3.d_2{
    public final BillingManager repository;

    @Override
    public final void a(b3.f_2 billingResult) {
        ah.j_2.e(billingResult, "billingResult");
        BillingManager billingManager=this.repository;
        billingManager.started=false;
        if (billingResult.a == 0) {
            c0.a_2.f(e1.a_2.b(i0_2.b), null, new QueryPurchasesContinuation(billingManager, null), 3);
            c0.a_2.f(e1.a_2.b(i0_2.b), null, new QueryProductsContinuation(this.repository, null), 3);
            return;
        }
        billingManager.productsState=3;
        billingManager.purchasesState=3;
        c0.a_2.f(e1.a_2.b(kh.k_2.a), null, new SetupFinishedContinuation(this.repository, null), 3);
    }

    public BillingSetupListener(BillingManager repository) {
        this.repository = repository;
    }

    @Override
    public final void b() {
        this.repository.started=false;
    }

}
