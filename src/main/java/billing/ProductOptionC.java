/*
 * Declares a final BaseProduct subclass whose one shared instance, created at class load, is
 * exposed through INSTANCE.
 */
package billing;

public final class ProductOptionC extends BaseProduct {
    public static final ProductOptionC INSTANCE    = new ProductOptionC();

}
