/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), which the Maven
 * registry used here does not serve. Written from the app's chart classes and their callers: it
 * keeps the data the app sets (data sets, entries, axes with their ranges, labels and formatters),
 * computes axis ranges and label positions, draws plain bars, axes and labels, and reports taps
 * as highlights to the OnChartValueSelectedListener. Only what the app calls or extends is here.
 */
package com.github.mikephil.charting.utils;

public final class FSize {
    public float width;
    public float height;

    public FSize() {}

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static FSize getInstance(float width, float height) { return new FSize(width, height); }

    /** Sizes are not pooled here; kept for the callers that give them back. */
    public static void recycleInstance(FSize instance) {}

    @Override
    public String toString() { return width + "x" + height; }
}
