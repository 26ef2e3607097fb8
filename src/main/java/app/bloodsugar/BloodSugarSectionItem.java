/*
 * List row that marks a section, carrying only its int sectionId.
 */
package app.bloodsugar;

import app.ui.items.BaseListItem;

public final class BloodSugarSectionItem extends BaseListItem {
    public final int sectionId;

    public BloodSugarSectionItem(int sectionId){
        this.sectionId = sectionId;
    }
}
