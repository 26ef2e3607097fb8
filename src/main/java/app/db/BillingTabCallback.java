/*
 * Adapts the billing client's acknowledge-purchase listener to the app's AcknowledgeCallback, so
 * the caller learns only that an answer came.
 */
package app.db;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import app.billing.AcknowledgeCallback;

/**
 * Tells the caller of AcknowledgePurchaseContinuation that the billing client has answered.
 */
public final class BillingTabCallback implements AcknowledgePurchaseResponseListener {
    public final AcknowledgeCallback callback;

    public BillingTabCallback(AcknowledgeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The BillingResult is not read, so onAcknowledged runs on every answer, whatever its
        // response code.
        callback.onAcknowledged();
    }
}
