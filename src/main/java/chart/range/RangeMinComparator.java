/*
 * Sorts range entries by min, largest first, by swapping the arguments, which sets the tie order
 * in getPrivateHighestEntry.
 */
package chart.range;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders entries by min, descending
public final class RangeMinComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((RangeBarEntry) t2).min, ((RangeBarEntry) t1).min);
    }
}
