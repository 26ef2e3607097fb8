package billing;

/**
 * The product is already owned; RemoveAdsDialog treats it as a completed purchase.
 */
public final class ItemAlreadyOwnedState extends BaseProduct {
    public static final ItemAlreadyOwnedState INSTANCE = new ItemAlreadyOwnedState();

    /** The same object under the name RemoveAdsDialog compares with. */
    public static final ItemAlreadyOwnedState ProductOptionB = INSTANCE;
}
