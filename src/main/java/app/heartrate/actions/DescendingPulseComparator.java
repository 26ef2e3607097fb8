/*
 * Orders BloodWrapper items by record pulse, highest first, by passing the second item's pulse
 * first to compareValues.
 */
package app.heartrate.actions;

import app.bloodpressure.BloodWrapper;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DescendingPulseComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((BloodWrapper) b).record.pulse, ((BloodWrapper) a).record.pulse);
    }
}
