/*
 * Callback that queryPurchases hands to PurchasesResponseHandler; purchases arrive as a raw
 * ArrayList.
 */
package app.billing;

import java.util.ArrayList;

public interface PurchasesCallback {
   void onPurchasesResult(ArrayList purchases);
}
