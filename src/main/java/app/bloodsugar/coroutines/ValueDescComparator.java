package app.bloodsugar.coroutines;

import app.health.ListItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * History sort by rate (sort type 2), highest value first.
 */
public final class ValueDescComparator implements Comparator<ListItem> {
    @Override
    public final int compare(ListItem a, ListItem b) {
        // Arguments are swapped relative to the ascending form, so the highest comes first.
        return ComparisonsKt.compareValues(SugarRows.sugarOf(b).value, SugarRows.sugarOf(a).value);
    }
}
