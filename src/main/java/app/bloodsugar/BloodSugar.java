/*
 * Value object for one blood sugar reading, shown as a ListItem: id, float value, long time and
 * int type id. Equality and hashCode cover all four fields.
 */
package app.bloodsugar;

import app.health.ListItem;

public final class BloodSugar implements ListItem {
    public final long id;
    /**
     * value, time and typeId are mutable and feed hashCode, so changing one while the object is a
     * key in a hash set or map makes it unreachable there.
     */
    public float value;
    public long time;
    public int typeId;

    public BloodSugar(long id, float value, long time, int typeId) {
        this.id = id;
        this.value = value;
        this.time = time;
        this.typeId = typeId;
    }

    /** The reading time under the name the history rows read (item.bloodSugar.date). */
    public final long getDate() {
        return time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BloodSugar)) {
            return false;
        } else {
            BloodSugar that = (BloodSugar) other;
            if (this.id != that.id) {
                return false;
            } else if (Float.compare(this.value, that.value) != 0) {
                return false;
            } else if (this.time != that.time) {
                return false;
            } else {
                return this.typeId == that.typeId;
            }
        }
    }

    @Override
    public final int hashCode() {
        long bits = this.id;
        // Each long is folded to 32 bits by xoring its high and low halves, as Long.hashCode does,
        // and the fields are chained with factor 31 in declaration order.
        int result = ((int) (bits ^ bits >>> 32) * 31 + Float.floatToIntBits(this.value)) * 31;
        bits = this.time;
        return ((result + (int) (bits ^ bits >>> 32)) * 31 + this.typeId);
    }

    @Override
    public final String toString() {
        return "BloodSugar(id=" + this.id + ", value=" + this.value + ", time=" + this.time + ", type_id=" + this.typeId + ')';
    }
}
