/*
 * Wraps one BloodSugar reading for a list row, together with its position, a type string and a
 * type value string, plus a mutable selected flag.
 */
package app.bloodsugar;

import app.health.ListItem;
import kotlin.jvm.internal.Intrinsics;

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
        // The three object arguments are checked for null before any field is set; position is an
        // int and needs no check.
        Intrinsics.checkNotNullParameter(bloodSugar, "bloodSugar");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(typeValue, "typeValue");

        this.bloodSugar = bloodSugar;
        this.position = position;
        this.type = type;
        this.typeValue = typeValue;
        this.selected = false;
    }
}
