/*
 * Keeps the range entries together with bar styling fields, and finds the extreme entries by
 * sorting a copy of the entries and then scanning it. The sort settles ties, because the scan
 * switches to a later entry only on a strictly larger max or a strictly smaller min.
 */
package chart.range;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Data set holding RangeBarEntry values, each spanning from its min to its max
public final class RangeBarDataSet extends BarLineScatterCandleBubbleDataSet<RangeBarEntry> {

    public List<RangeBarEntry> values;
    public float barWidth = 0.85f;
    public boolean drawBorders = true;
    public int color = Color.BLUE;
    public int highlightColor = Color.RED;
    public List<Integer> colors;

    public RangeBarDataSet(List<RangeBarEntry> values) {
        super(values, "RangeBar");
        this.values = values;
        // colors starts as Kotlin's immutable empty list, so it has to be replaced, not added to.
        colors = CollectionsKt.emptyList();
    }

    @Override
    public DataSet<RangeBarEntry> copy() {
        // The copy holds a new list of the same entry objects, and its width, colors and flags
        // start at their defaults.
        return new RangeBarDataSet(new ArrayList<>(mValues));
    }

    // Entry with the largest max; on ties the one with the highest min
    public final RangeBarEntry getPrivateHighestEntry() {
        // Example: entries (min 3, max 5), (min 1, max 5) and (min 0, max 2) sort in that order,
        // and no later max exceeds 5, so (3, 5) is returned; an empty set gives null.
        Iterator iterator = CollectionsKt.sortedWith(mValues, new RangeMinComparator<>()).iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        RangeBarEntry highest = (RangeBarEntry) iterator.next();
        float max = highest.max;
        while (iterator.hasNext()) {
            RangeBarEntry entry = (RangeBarEntry) iterator.next();
            if (Float.compare(max, entry.max) < 0) {
                highest = entry;
                max = entry.max;
            }
        }
        return highest;
    }

    // Entry with the smallest min; on ties the one with the lowest max
    public final RangeBarEntry getPrivateLowestEntry() {
        // Sorting by max, smallest first, puts the lower max ahead when two entries share a min.
        Iterator iterator = CollectionsKt.sortedWith(mValues, new RangeMaxComparator<>()).iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        RangeBarEntry lowest = (RangeBarEntry) iterator.next();
        float min = lowest.min;
        while (iterator.hasNext()) {
            RangeBarEntry entry = (RangeBarEntry) iterator.next();
            if (Float.compare(min, entry.min) > 0) {
                lowest = entry;
                min = entry.min;
            }
        }
        return lowest;
    }
}
