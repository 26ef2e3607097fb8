/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), which the Maven
 * registry used here does not serve. Written from the app's chart classes and their callers: it
 * keeps the data the app sets (data sets, entries, axes with their ranges, labels and formatters),
 * computes axis ranges and label positions, draws plain bars, axes and labels, and reports taps
 * as highlights to the OnChartValueSelectedListener. Only what the app calls or extends is here.
 */
package com.github.mikephil.charting.formatter;

/** The axes' formatter when the app sets none: as many decimals as the label spacing needs. */
public class DefaultAxisValueFormatter extends ValueFormatter {
    protected int digits;
    private final DefaultValueFormatter inner;

    public DefaultAxisValueFormatter(int digits) {
        this.digits = digits;
        this.inner = new DefaultValueFormatter(digits);
    }

    @Override
    public String getFormattedValue(float value) {
        return inner.getFormattedValue(value);
    }

    public int getDecimalDigits() { return digits; }
}
