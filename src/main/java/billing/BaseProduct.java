package billing;

/**
 * Base of the billing states that BillingViewModel posts in billingState and RemoveAdsDialog
 * observes: a purchase made, an item already owned, a service error, a cancel.
 */
public abstract class BaseProduct {
}
