package app.billing;

import app.task.queue.z_2;

@vg.e_2(c = "com.playbilling.BillingRepository$acknowledgePurchaseParams$1$1$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgeResultContinuation extends vg.i_2 implements zg.p_2 {
    public final AcknowledgeCallback callback;
    public final b3.f_2 result;

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        AcknowledgeCallback acknowledgeCallback=this.callback;
        if (acknowledgeCallback != null) {
            int responseCode=this.result.a;
            acknowledgeCallback.onAcknowledged();
        }
        return rg.j_2.a;
    }

    public AcknowledgeResultContinuation(AcknowledgeCallback acknowledgeCallback, b3.f_2 result, tg.d_2<? super AcknowledgeResultContinuation> completion) {
        super(completion);
        this.callback = acknowledgeCallback;
        this.result = result;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object obj, tg.d_2<?> completion) {
        return (tg.d_2<rg.j_2>) (tg.d_2) new AcknowledgeResultContinuation(this.callback, this.result, (tg.d_2) completion);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        AcknowledgeResultContinuation acknowledgeResultContinuation=(AcknowledgeResultContinuation) (Object) b((z_2) obj, (tg.d_2) continuation);
        rg.j_2 unit=rg.j_2.a;
        acknowledgeResultContinuation.j(unit);
        return unit;
    }

}
