/*
 * Adapts the billing client's product-details listener to the app's ProductDetailsCallback and
 * forwards the returned list.
 */
package app.db;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import app.billing.ProductDetailsCallback;

/**
 * Hands the product details that the billing client returns to BillingManager's callback.
 */
public final class ProductQueryCallback implements ProductDetailsResponseListener {
    public final ProductDetailsCallback callback;

    public ProductQueryCallback(ProductDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Only the list goes on. The BillingResult and its response code stay here, so the
        // callback sees the list alone, as the client delivered it.
        callback.onProductDetailsResult(productDetailsList);
    }
}
