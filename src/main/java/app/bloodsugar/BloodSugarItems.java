/*
 * Holds the blood sugar list rows, storing the raw List argument without copying it.
 */
package app.bloodsugar;

import app.ui.items.BaseListItem;

import java.util.List;

public final class BloodSugarItems {
    public final List<BaseListItem> items;
    public BloodSugarItems(List item){
        this.items = item;
    }
}
