/*
 * Callbacks that the billing continuations invoke on each registered listener to report setup,
 * query results and purchase outcomes.
 */
package app.billing;

import java.util.ArrayList;

public interface BillingListener {
    void onSetupFinished();
    void onServiceError();
    void onUserCancelled();
    void onItemAlreadyOwned();
    void onPurchasesLoaded(ArrayList<String> purchaseTokens);
    void onProductsLoaded(ArrayList<ProductInfo> productInfos);
    void onPurchasesUpdated(ProductInfo productInfo);
}
