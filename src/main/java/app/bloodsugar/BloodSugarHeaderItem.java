/*
 * List row that marks a header, carrying only its int headerId.
 */
package app.bloodsugar;

import app.ui.items.BaseListItem;

public final class BloodSugarHeaderItem extends BaseListItem {
    public final int headerId;

    public BloodSugarHeaderItem(int headerId){
        this.headerId = headerId;
    }
}
