package billing;

/**
 * The billing service answered with an error.
 */
public final class ServiceErrorState extends PurchaseFailure {
    public static final ServiceErrorState INSTANCE = new ServiceErrorState();
}
