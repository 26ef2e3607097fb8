/*
 * Stores a bar's x position, min and max, passes their midpoint to Entry as the y value, and
 * compares entries by those three floats only.
 */
package chart.range;

import com.github.mikephil.charting.data.Entry;

public final class RangeBarEntry extends Entry {
    public final float xPosition;
    public float min;
    public float max;

    @Override
    public final String toString() {
        return "RangeBarEntry(xPosition=" + xPosition + ", min=" + min + ", max=" + max + ')';
    }

    public RangeBarEntry(float xPosition, float min, float max) {
        // Example: min 2 and max 6 give y 4, and y is set only here, so later changes to min or
        // max leave it unchanged.
        super(xPosition, (min + max) / 2);
        this.xPosition = xPosition;
        this.min = min;
        this.max = max;
    }

    // Kotlin callers pass whole numbers (Int) as well as Floats
    public RangeBarEntry(Number xPosition, Number min, Number max) {
        this(xPosition.floatValue(), min.floatValue(), max.floatValue());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RangeBarEntry)) return false;

        RangeBarEntry rhs = (RangeBarEntry) other;
        if (Float.compare(this.xPosition, rhs.xPosition) != 0) return false;
        if (Float.compare(this.min, rhs.min) != 0) return false;
        return Float.compare(this.max, rhs.max) == 0;
    }

    @Override
    public final int hashCode() {
        // min and max are mutable and part of the hash, so changing them while the entry is in a
        // hash set breaks lookup.
        int result = Float.floatToIntBits(xPosition);
        result = 31 * result + Float.floatToIntBits(min);
        result = 31 * result + Float.floatToIntBits(max);
        return result;
    }
}
