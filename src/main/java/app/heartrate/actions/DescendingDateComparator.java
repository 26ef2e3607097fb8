/*
 * Orders BloodWrapper items by record date, latest first, by passing the second item's date first
 * to compareValues.
 */
package app.heartrate.actions;

import app.bloodpressure.BloodWrapper;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DescendingDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((BloodWrapper) b).record.date, ((BloodWrapper) a).record.date);
    }
}
