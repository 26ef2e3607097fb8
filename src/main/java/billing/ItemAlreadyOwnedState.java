package billing;

/**
 * The product is already owned (or not offered); RemoveAdsDialog shows nothing for it, the owned
 * purchases that billing lists set the VIP flag.
 */
public final class ItemAlreadyOwnedState extends BaseProduct {
    public static final ItemAlreadyOwnedState INSTANCE = new ItemAlreadyOwnedState();
}
