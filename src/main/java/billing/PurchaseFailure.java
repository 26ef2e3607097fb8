package billing;

/**
 * A purchase that did not go through; RemoveAdsDialog shows the failure message for it.
 */
public abstract class PurchaseFailure extends BaseProduct {
}
