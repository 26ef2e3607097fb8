/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), which the Maven
 * registry used here does not serve. Written from the app's chart classes and their callers: it
 * keeps the data the app sets (data sets, entries, axes with their ranges, labels and formatters),
 * computes axis ranges and label positions, draws plain bars, axes and labels, and reports taps
 * as highlights to the OnChartValueSelectedListener. Only what the app calls or extends is here.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected Typeface mTypeface = null;
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public ComponentBase() {}

    public float getXOffset() { return mXOffset; }

    public void setXOffset(float xOffset) { mXOffset = Utils.convertDpToPixel(xOffset); }

    public float getYOffset() { return mYOffset; }

    public void setYOffset(float yOffset) { mYOffset = Utils.convertDpToPixel(yOffset); }

    public Typeface getTypeface() { return mTypeface; }

    public void setTypeface(Typeface tf) { mTypeface = tf; }

    /** Text size in dp, kept in pixels; limited to 6..24 dp. */
    public void setTextSize(float size) {
        if (size > 24f) size = 24f;
        if (size < 6f) size = 6f;
        mTextSize = Utils.convertDpToPixel(size);
    }

    public float getTextSize() { return mTextSize; }

    public void setTextColor(int color) { mTextColor = color; }

    public int getTextColor() { return mTextColor; }

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public boolean isEnabled() { return mEnabled; }
}
