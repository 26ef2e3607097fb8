/*
 * Stateless ListItem placeholder, with EMPTY as a shared object to reuse.
 */
package app.bloodsugar;

import app.health.ListItem;

public final class EmptyItem implements ListItem {
    public static final EmptyItem EMPTY = new EmptyItem();
}
