/*
 * Orders BloodWrapper items by record date, earliest first, using Kotlin's compareValues; any
 * other item type fails the cast.
 */
package app.heartrate.actions;

import app.bloodpressure.BloodWrapper;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AscendingDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((BloodWrapper) a).record.date, ((BloodWrapper) b).record.date);
    }
}
