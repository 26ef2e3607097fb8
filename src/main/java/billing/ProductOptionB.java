/*
 * Declares a final BaseProduct subclass whose one shared instance, created at class load, is
 * exposed through INSTANCE.
 */
package billing;

final public class ProductOptionB extends BaseProduct {
    public static final ProductOptionB INSTANCE = new ProductOptionB();

}
