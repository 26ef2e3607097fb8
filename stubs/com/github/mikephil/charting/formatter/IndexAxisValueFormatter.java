/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), which the Maven
 * registry used here does not serve. Written from the app's chart classes and their callers: it
 * keeps the data the app sets (data sets, entries, axes with their ranges, labels and formatters),
 * computes axis ranges and label positions, draws plain bars, axes and labels, and reports taps
 * as highlights to the OnChartValueSelectedListener. Only what the app calls or extends is here.
 */
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Label i of the list for the axis value i; empty text for values that are no such index. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] mValues = new String[0];
    private int mValueCount = 0;

    public IndexAxisValueFormatter() {}

    public IndexAxisValueFormatter(String[] values) {
        if (values != null) setValues(values);
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) setValues(values.toArray(new String[0]));
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValueCount || index != (int) value) return "";
        return mValues[index];
    }

    public String[] getValues() { return mValues; }

    public void setValues(String[] values) {
        if (values == null) values = new String[0];
        this.mValues = values;
        this.mValueCount = values.length;
    }
}
