/*
 * Sorts range entries by max, smallest first, so getPrivateLowestEntry keeps the lower max when
 * two entries share a min.
 */
package chart.range;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders entries by max, ascending
public final class RangeMaxComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((RangeBarEntry) o1).max, ((RangeBarEntry) o2).max);
    }
}
