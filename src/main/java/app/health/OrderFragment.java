package app.health;

import androidx.fragment.app.a0_2;

/**
 * List row pairing an order object with an int type.
 */
public final class OrderFragment implements ListItem {
    public final int type;
    public final a0_2 order;

    public OrderFragment(a0_2 order, int type) {
        this.order = order;
        this.type = type;
    }
}
