package billing;

/**
 * The user left the purchase flow.
 */
public final class UserCancelledState extends PurchaseFailure {
    public static final UserCancelledState INSTANCE = new UserCancelledState();
}
