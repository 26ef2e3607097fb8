package app.bloodsugar2;

import ah.j_2;

import app.health.ListItem;

public final class BloodSugarListItem implements ListItem {
    public final BloodSugar bloodSugar;
    public final int position;
    public final String type;
    public final String typeValue;

    /**
     * The only mutable field; every new item starts unselected. bloodSugar is held by reference,
     * not copied.
     */
    public boolean selected;

    public BloodSugarListItem(BloodSugar bloodSugar, int position, String type, String typeValue) {
        j_2.e(bloodSugar, "bloodSugar");
        j_2.e(type, "type");
        j_2.e(typeValue, "typeValue");

        this.bloodSugar = bloodSugar;
        this.position = position;
        this.type = type;
        this.typeValue = typeValue;
        this.selected = false;
    }
}
