package billing;

import java.util.List;

import sg.k_2;

/**
 * Holds the remove_ads_lifetime product id list and the shared k_2.r instance.
 */
public final class PurchaseProducts   {

    /**
     * Built from the single id remove_ads_lifetime.
     */
    public static final List<String> removeAdsSkus = s8.c_2.k("remove_ads_lifetime");
    public static final k_2 billingClient;
    static {
        billingClient = k_2.r;
    }


}
