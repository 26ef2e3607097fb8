/*
 * Declares a final subclass of BaseProduct that adds no members of its own.
 */
package billing;

public final class ProductOptionD extends BaseProduct {

}
