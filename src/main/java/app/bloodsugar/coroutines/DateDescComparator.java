package app.bloodsugar.coroutines;

import app.health.ListItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * History sort by time (sort type 1), latest reading first.
 */
public final class DateDescComparator implements Comparator<ListItem> {
    @Override
    public final int compare(ListItem a, ListItem b) {
        // Arguments are swapped relative to the ascending form, so the highest comes first.
        return ComparisonsKt.compareValues(SugarRows.sugarOf(b).time, SugarRows.sugarOf(a).time);
    }
}
