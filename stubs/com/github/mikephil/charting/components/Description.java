/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), which the Maven
 * registry used here does not serve. Written from the app's chart classes and their callers: it
 * keeps the data the app sets (data sets, entries, axes with their ranges, labels and formatters),
 * computes axis ranges and label positions, draws plain bars, axes and labels, and reports taps
 * as highlights to the OnChartValueSelectedListener. Only what the app calls or extends is here.
 */
package com.github.mikephil.charting.components;

import android.graphics.Paint;

/** The chart's description text, drawn at the bottom right of the chart when enabled. */
public class Description extends ComponentBase {
    private String text = "Description Label";
    private Paint.Align mTextAlign = Paint.Align.RIGHT;

    public Description() {
        mTextSize = com.github.mikephil.charting.utils.Utils.convertDpToPixel(8f);
    }

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }

    public void setTextAlign(Paint.Align align) { mTextAlign = align; }

    public Paint.Align getTextAlign() { return mTextAlign; }
}
