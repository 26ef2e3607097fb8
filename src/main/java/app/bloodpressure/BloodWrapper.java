package app.bloodpressure;

import app.health.BloodPressure;
import app.health.ListItem;

/**
 * A row of the blood pressure and heart rate lists: one reading plus whether the row is selected
 * for deletion or sharing.
 */
public final class BloodWrapper implements ListItem {
    public final long id;
    public final BloodPressure record;
    public boolean selected;

    public BloodWrapper(long id, BloodPressure record) {
        this.id = id;
        this.record = record;
    }

    /** The selection flag under the name the Kotlin callers read (it.isSelected). */
    public final boolean isSelected() {
        return selected;
    }
}
