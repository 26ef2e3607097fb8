package chart.range;

import java.util.Comparator;

// Orders entries by max, ascending
public final class RangeMaxComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Casts throw ClassCastException for anything but RangeBarEntry; comparing o1 to o2 gives
        // ascending order.
        return a0.a_2.c(((RangeBarEntry) o1).max, ((RangeBarEntry) o2).max);
    }
}
