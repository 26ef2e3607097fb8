package app.heartrate.actions;

import app.bloodpressure.BloodWrapper;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Sort comparators on BloodWrapper items: ascending/descending by the
// record's date or pulse
public final class AscendingPulseComparator<T> implements Comparator {
    /**
     * Orders BloodWrapper items by record pulse, lowest first. Other element types throw
     * ClassCastException.
     */
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((BloodWrapper) a).record.pulse, ((BloodWrapper) b).record.pulse);
    }
}
