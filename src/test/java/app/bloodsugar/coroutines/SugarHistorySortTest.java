/*
 * Sorts blood sugar rows with the four comparators (date and value, each ascending and descending)
 * and checks the id order that results. The rows appear both as bare BloodSugar objects and
 * wrapped in BloodSugarListItem. ids() reads the id through SugarRows.sugarOf in both cases, so
 * each comparator must accept either form.
 */
package app.bloodsugar.coroutines;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.bloodsugar.BloodSugar;
import app.bloodsugar.BloodSugarListItem;
import app.health.ListItem;

/** The history's sort keys: time and rate (value), each way, on loaded and on wrapped rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SugarHistorySortTest {
    private static List<Long> ids(List<ListItem> rows) {
        List<Long> ids = new ArrayList<>();
        for (ListItem row : rows) {
            ids.add(SugarRows.sugarOf(row).id);
        }
        return ids;
    }

    @Test
    public void sortsByTimeAndByRate() {
        BloodSugar early = new BloodSugar(1, 140f, 1000L, 0);
        BloodSugar middle = new BloodSugar(2, 90f, 2000L, 0);
        BloodSugar late = new BloodSugar(3, 110f, 3000L, 0);
        // The starting order is middle, late, early, so a sort that does nothing cannot pass.
        List<ListItem> loaded = new ArrayList<>(Arrays.asList(middle, late, early));
        List<ListItem> wrapped = new ArrayList<>(Arrays.asList(
                new BloodSugarListItem(middle, 0, "", ""),
                new BloodSugarListItem(late, 0, "", ""),
                new BloodSugarListItem(early, 0, "", "")));

        loaded.sort(new DateDescComparator());
        // Dates 3000, 2000, 1000 with the newest first give ids 3, 2, 1.
        assertEquals(Arrays.asList(3L, 2L, 1L), ids(loaded));
        loaded.sort(new ValueAscComparator());
        // Values 90, 110, 140 give ids 2, 3, 1.
        assertEquals(Arrays.asList(2L, 3L, 1L), ids(loaded));
        wrapped.sort(new DateAscComparator());
        assertEquals(Arrays.asList(1L, 2L, 3L), ids(wrapped));
        wrapped.sort(new ValueDescComparator());
        // Values 140, 110, 90 give ids 1, 3, 2.
        assertEquals(Arrays.asList(1L, 3L, 2L), ids(wrapped));
    }
}
