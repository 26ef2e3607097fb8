/*
 * Holds one blood sugar type: an int id, an int name and four float thresholds (low, normal,
 * preDiabetes, diabetes). copy gives an independent instance. equals, hashCode and toString each
 * cover all six fields, so two types with the same numbers compare equal.
 */
package app.bloodsugar;

import app.health.ListItem;

public final class BloodSugarType implements ListItem {
    public final int id;
    public final int name;
    /**
     * The four thresholds are mutable; use copy before editing an instance that others still hold.
     */
    public float low;
    public float normal;
    public float preDiabetes;
    public float diabetes;

    public BloodSugarType(int id, int name, float low, float normal, float preDiabetes, float diabetes) {

        this.id = id;
        this.name = name;
        this.low = low;
        this.normal = normal;
        this.preDiabetes = preDiabetes;
        this.diabetes = diabetes;
    }

    /**
     * Field-by-field copy of primitives, so the result shares no state with type. A null type
     * throws NullPointerException.
     */
    public static BloodSugarType copy(BloodSugarType type) {
        int id = type.id;
        int name = type.name;
        float low = type.low;
        float normal = type.normal;
        float preDiabetes = type.preDiabetes;
        float diabetes = type.diabetes;
        return new BloodSugarType(id, name, low, normal, preDiabetes, diabetes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BloodSugarType)) {
            return false;
        } else {
            BloodSugarType that = (BloodSugarType) other;
            // Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0f
            // differs from -0.0f, which keeps equals consistent with the floatToIntBits values
            // used in hashCode.
            if (this.id != that.id) {
                return false;
            } else if (this.name != that.name) {
                return false;
            } else if (Float.compare(this.low, that.low) != 0) {
                return false;
            } else if (Float.compare(this.normal, that.normal) != 0) {
                return false;
            } else if (Float.compare(this.preDiabetes, that.preDiabetes) != 0) {
                return false;
            } else {
                return Float.compare(this.diabetes, that.diabetes) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step; for
        // example, id 1 and name 2 give (1*31+2)*31 = 1023 before low's bits are added. Int
        // overflow simply wraps.
        int result = (this.id * 31 + this.name) * 31;
        result = (result + Float.floatToIntBits(this.low)) * 31;
        result = (result + Float.floatToIntBits(this.normal)) * 31;
        result = (result + Float.floatToIntBits(this.preDiabetes)) * 31;
        return result + Float.floatToIntBits(this.diabetes);
    }

    @Override
    public final String toString() {
        return "BloodSugarType(id=" + this.id + ", name=" + this.name + ", low=" + this.low + ", normal=" + this.normal + ", pre_diabetes=" + this.preDiabetes + ", diabetes=" + this.diabetes + ')';
    }
}
