package billing;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Holds the remove_ads_lifetime product id list and the shared CollectionsKt.emptyList() instance.
 */
public final class PurchaseProducts   {

    /**
     * Built from the single id remove_ads_lifetime.
     */
    public static final List<String> removeAdsSkus = CollectionsKt.listOf("remove_ads_lifetime");
    public static final List<String> billingClient;
    static {
        billingClient = CollectionsKt.emptyList();
    }


}
