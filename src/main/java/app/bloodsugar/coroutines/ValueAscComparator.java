package app.bloodsugar.coroutines;

import app.health.ListItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * History sort by rate (sort type 2), lowest value first.
 */
public final class ValueAscComparator implements Comparator<ListItem> {
    @Override
    public final int compare(ListItem a, ListItem b) {
        return ComparisonsKt.compareValues(SugarRows.sugarOf(a).value, SugarRows.sugarOf(b).value);
    }
}
