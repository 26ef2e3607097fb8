package app.billing;

import android.text.TextUtils;

import androidx.fragment.app.a0_2;

import app.db.BillingTabCallback;

import b3.y_2;

import com.android.billingclient.api.Purchase;

import app.task.queue.z_2;

import org.json.JSONObject;

@vg.e_2(c = "com.playbilling.BillingRepository$acknowledgePurchaseParams$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgePurchaseContinuation extends vg.i_2 implements zg.p_2 {
    public final a0_2 billingClient;
    public final AcknowledgeCallback callback;
    public final Purchase purchase;

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        JSONObject json=this.purchase.c;
        String token=json.optString("token", json.optString("purchaseToken"));
        a0_2 client=this.billingClient;
        if (token != null) {
            b3.a_2 params=new b3.a_2();
            params.r=token;
            AcknowledgeCallback acknowledgeCallback=this.callback;
            BillingTabCallback responseListener=new BillingTabCallback(acknowledgeCallback);
            b3.b_2 clientImpl=(b3.b_2) client;
            b3.f_2 failure;
            // each failed precondition is reported to the listener directly
            if (!clientImpl.R()) {
                failure=y_2.j;
                responseListener.a(failure);
            } else if (TextUtils.isEmpty(params.r)) {
                f7.i_2.f("BillingClient", "Please provide a valid purchase token.");
                failure=y_2.g;
                responseListener.a(failure);
            } else if (!clientImpl.C) {
                failure=y_2.b;
                responseListener.a(failure);
            } else if (clientImpl.U(new b3.m_2(clientImpl, params, responseListener), 30000L, new b3.n_2(0, responseListener), clientImpl.S()) == null) {
                failure=clientImpl.T();
                responseListener.a(failure);
            }
        } else {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        return rg.j_2.a;
    }

    public AcknowledgePurchaseContinuation(Purchase purchase2, a0_2 billingClient2, AcknowledgeCallback callback2, tg.d_2<? super AcknowledgePurchaseContinuation> completion) {
        super(completion);
        this.purchase = purchase2;
        this.billingClient = billingClient2;
        this.callback = callback2;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object obj, tg.d_2<?> completion) {
        return (tg.d_2<rg.j_2>) (tg.d_2) new AcknowledgePurchaseContinuation(this.purchase, this.billingClient, this.callback, (tg.d_2) completion);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        AcknowledgePurchaseContinuation acknowledgePurchaseContinuation=(AcknowledgePurchaseContinuation) (Object) b((z_2) obj, (tg.d_2) continuation);
        rg.j_2 unit=rg.j_2.a;
        acknowledgePurchaseContinuation.j(unit);
        return unit;
    }

}
