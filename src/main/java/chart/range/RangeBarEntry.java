package chart.range;

import k4.j_2;

public final class RangeBarEntry extends j_2 {
    public final float xPosition;
    public float min;
    public float max;

    @Override
    public final String toString() {
        return "RangeBarEntry(xPosition=" + xPosition + ", min=" + min + ", max=" + max + ')';
    }

    public RangeBarEntry(float xPosition, float min, float max) {
        // The superclass gets the midpoint, e.g. min 2 and max 8 give 5. Later changes to min or
        // max do not update it.
        super(xPosition, (min + max) / 2);
        this.xPosition = xPosition;
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RangeBarEntry)) return false;

        RangeBarEntry rhs = (RangeBarEntry) other;
        // Float.compare counts NaN as equal to NaN, which matches floatToIntBits in hashCode.
        if (Float.compare(this.xPosition, rhs.xPosition) != 0) return false;
        if (Float.compare(this.min, rhs.min) != 0) return false;
        return Float.compare(this.max, rhs.max) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(xPosition);
        result = 31 * result + Float.floatToIntBits(min);
        result = 31 * result + Float.floatToIntBits(max);
        return result;
    }
}
