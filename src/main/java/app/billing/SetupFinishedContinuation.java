package app.billing;

import app.task.queue.z_2;

import java.util.Iterator;

@vg.e_2(c = "com.playbilling.BillingRepository$billingClientStateListener$1$onBillingSetupFinished$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SetupFinishedContinuation extends vg.i_2 implements zg.p_2 {
    public final BillingManager repository;

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        Iterator<BillingListener> it=this.repository.listeners.iterator();
        while (it.hasNext()) {
            it.next().onSetupFinished();
        }
        return rg.j_2.a;
    }

    public SetupFinishedContinuation(BillingManager billingManager, tg.d_2<? super SetupFinishedContinuation> completion) {
        super(completion);
        this.repository = billingManager;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object obj, tg.d_2<?> completion) {
        return (tg.d_2<rg.j_2>) (tg.d_2) new SetupFinishedContinuation(this.repository, (tg.d_2) completion);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        SetupFinishedContinuation setupFinishedContinuation=(SetupFinishedContinuation) (Object) b((z_2) obj, (tg.d_2) continuation);
        rg.j_2 unit=rg.j_2.a;
        setupFinishedContinuation.j(unit);
        return unit;
    }

}
