/*
 * Pairs an Order with an int type as a list item.
 */
package app.health;

public final class OrderFragment implements ListItem {
    public final int type;
    public final Order order;

    public OrderFragment(Order order, int type) {
        this.order = order;
        this.type = type;
    }
}
