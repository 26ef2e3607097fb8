package app.billing;

import com.android.billingclient.api.Purchase;

import app.task.queue.i0_2;
import app.task.queue.z_2;

import java.util.List;

@vg.e_2(c = "com.playbilling.BillingRepository$purchasesListener$1$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class PurchasesUpdatedContinuation extends vg.i_2 implements zg.p_2 {
    public final b3.f_2 billingResult;
    public final List<Purchase> purchases;
    public final BillingManager repository;

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        BillingManager billingManager=this.repository;
        b3.f_2 result=this.billingResult;
        ah.j_2.d(result, "billingResult");
        List<Purchase> list=this.purchases;
        BillingManager billingManager2=billingManager;
        int responseCode=result.a;
        // only a successful result needs purchases; the other results usually carry none
        if (responseCode == 0) {
            if (list != null && (list.isEmpty() ^ true)) {
                for (BillingListener listener : billingManager2.listeners) {
                    listener.onPurchasesUpdated(billingManager2.selectedProduct);
                }
                BillingManager billingManager3 = billingManager2;
                c0.a_2.f(e1.a_2.b(i0_2.b), null, new SavePurchasesContinuation(list, billingManager3, null), 3);
            }
        } else if (responseCode != 1) {
            if (responseCode != 6) {
                if (responseCode == 7) {
                    for (BillingListener onItemAlreadyOwned : billingManager2.listeners) {
                        onItemAlreadyOwned.onItemAlreadyOwned();
                    }
                }
            } else {
                for (BillingListener onServiceError : billingManager2.listeners) {
                    onServiceError.onServiceError();
                }
            }
        } else {
            for (BillingListener onUserCancelled : billingManager2.listeners) {
                onUserCancelled.onUserCancelled();
            }
        }
        billingManager2.selectedProduct=null;
        return rg.j_2.a;
    }

    public PurchasesUpdatedContinuation(BillingManager billingManager, b3.f_2 result, List<Purchase> list, tg.d_2<? super PurchasesUpdatedContinuation> completion) {
        super(completion);
        this.repository = billingManager;
        this.billingResult = result;
        this.purchases = list;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object obj, tg.d_2<?> completion) {
        return (tg.d_2<rg.j_2>) (tg.d_2) new PurchasesUpdatedContinuation(this.repository, this.billingResult, this.purchases, (tg.d_2) completion);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        PurchasesUpdatedContinuation purchasesUpdatedContinuation=(PurchasesUpdatedContinuation) (Object) b((z_2) obj, (tg.d_2) continuation);
        rg.j_2 unit=rg.j_2.a;
        purchasesUpdatedContinuation.j(unit);
        return unit;
    }
}
