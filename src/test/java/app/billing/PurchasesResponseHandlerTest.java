/*
 * Feeds one PurchasesResponseHandler two successful query answers, first with a pending purchase
 * and then with a bought one. It checks the product lists the handler passes to its callback. The
 * handler is built over a BillingManager and that manager's billing client. Each callback call
 * appends one list to results, so index i holds the answer to the i-th response.
 */
package app.billing;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import billing.PurchaseProducts;

// VIP is restored at start from the products this handler reports: only a bought purchase counts,
// a pending one (purchaseState 4 in the store's answer) does not.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchasesResponseHandlerTest {
    private static Purchase purchase(int state) throws Exception {
        // The purchase token carries the state, so the two purchases differ.
        return new Purchase("{\"productId\":\"remove_ads_lifetime\",\"purchaseToken\":\"t" + state
                + "\",\"purchaseState\":" + state + ",\"acknowledged\":true}", "sig");
    }

    @Test
    public void onlyBoughtPurchasesCountTowardsVip() throws Exception {
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication(),
                PurchaseProducts.removeAdsSkus, PurchaseProducts.billingClient);
        // Raw ArrayList, because the callback hands over an untyped list.
        List<ArrayList> results = new ArrayList<>();
        PurchasesResponseHandler handler = new PurchasesResponseHandler(manager, manager.billingClient, results::add);
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

        // The order matters: the assertions read results by index, so the pending answer has to
        // come first.
        handler.onQueryPurchasesResponse(ok, Arrays.asList(purchase(4)));
        handler.onQueryPurchasesResponse(ok, Arrays.asList(purchase(0)));

        // The pending purchase still produces a callback, with an empty list, so index 1 belongs
        // to the bought purchase.
        assertEquals(0, results.get(0).size());
        assertEquals(Arrays.asList("remove_ads_lifetime"), results.get(1));
    }
}
