package app.bloodsugar.coroutines;

import app.health.ListItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * History sort by time (sort type 1), earliest reading first.
 */
public final class DateAscComparator implements Comparator<ListItem> {
    @Override
    public final int compare(ListItem a, ListItem b) {
        return ComparisonsKt.compareValues(SugarRows.sugarOf(a).time, SugarRows.sugarOf(b).time);
    }
}
