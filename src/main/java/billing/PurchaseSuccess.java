package billing;

/**
 * A purchase went through; BillingViewModel posts a new one for each update.
 */
public final class PurchaseSuccess extends BaseProduct {
}
