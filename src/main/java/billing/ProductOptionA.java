/*
 * Declares a final BaseProduct subclass whose one shared instance, created at class load, is
 * exposed through INSTANCE.
 */
package billing;

public final class ProductOptionA extends BaseProduct {
    public static final ProductOptionA INSTANCE    = new ProductOptionA();

}
