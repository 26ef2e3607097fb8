package chart.range;

import android.graphics.Color;

import java.util.Iterator;
import java.util.List;

import sg.i_2;
import sg.k_2;

// Data set holding RangeBarEntry values, each spanning from its min to its max
public final class RangeBarDataSet extends k4.e_2<RangeBarEntry> {

    public List<RangeBarEntry> values;
    public float barWidth = 0.85f;
    public boolean drawBorders = true;
    public int color = Color.BLUE;
    public int highlightColor = Color.RED;
    public List<Integer> colors;

    public RangeBarDataSet(List<RangeBarEntry> values) {
        super("RangeBar", values);
        // Holds the caller's list itself, so changes made to it through either reference show
        // here.
        this.values = values;
        colors = k_2.r;
    }

    @Override
    public final int c(RangeBarEntry entry) {
        return super.c(entry);
    }

    // Entry with the largest max; on ties the one with the highest min
    public final RangeBarEntry getPrivateHighestEntry() {
        // Only a strictly larger max replaces the current pick, so among tied entries the first in
        // this iteration order wins. Float.compare ranks NaN above every number.
        Iterator iterator = i_2.F(o, new RangeMinComparator<>()).iterator();
        if (!iterator.hasNext()) {
            // No entries gives null.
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
        // Only a strictly smaller min replaces the current pick, so ties keep the earliest entry
        // in this order.
        Iterator iterator = i_2.F(o, new RangeMaxComparator<>()).iterator();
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
