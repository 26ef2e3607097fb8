package app.bloodsugar.coroutines;

import app.health.ListItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * History sort by time (sort type 1, chosen in the sort dialog), earliest reading first.
 */
public final class ValueAscComparator implements Comparator<ListItem> {
    @Override
    public final int compare(ListItem a, ListItem b) {
        return ComparisonsKt.compareValues(SugarRows.sugarOf(a).time, SugarRows.sugarOf(b).time);
    }
}
