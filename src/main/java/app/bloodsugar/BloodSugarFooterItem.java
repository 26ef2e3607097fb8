/*
 * Stateless footer row marker for the blood sugar list, with INSTANCE as a shared object.
 */
package app.bloodsugar;

import app.ui.items.BaseListItem;

public final class BloodSugarFooterItem extends BaseListItem {
    public static final BloodSugarFooterItem INSTANCE = new BloodSugarFooterItem();
}
