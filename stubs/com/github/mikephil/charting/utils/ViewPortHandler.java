/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), which the Maven
 * registry used here does not serve. Written from the app's chart classes and their callers: it
 * keeps the data the app sets (data sets, entries, axes with their ranges, labels and formatters),
 * computes axis ranges and label positions, draws plain bars, axes and labels, and reports taps
 * as highlights to the OnChartValueSelectedListener. Only what the app calls or extends is here.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and its content rectangle (the chart less its offsets). No zooming here. */
public class ViewPortHandler {
    protected RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    public ViewPortHandler() {}

    public void setChartDimens(float width, float height) {
        float left = offsetLeft();
        float top = offsetTop();
        float right = offsetRight();
        float bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() { return mChartHeight > 0 && mChartWidth > 0; }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() { return mContentRect.left; }

    public float offsetRight() { return mChartWidth - mContentRect.right; }

    public float offsetTop() { return mContentRect.top; }

    public float offsetBottom() { return mChartHeight - mContentRect.bottom; }

    public float contentTop() { return mContentRect.top; }

    public float contentLeft() { return mContentRect.left; }

    public float contentRight() { return mContentRect.right; }

    public float contentBottom() { return mContentRect.bottom; }

    public float contentWidth() { return mContentRect.width(); }

    public float contentHeight() { return mContentRect.height(); }

    public RectF getContentRect() { return mContentRect; }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartHeight() { return mChartHeight; }

    public float getChartWidth() { return mChartWidth; }

    public float getScaleX() { return 1f; }

    public float getScaleY() { return 1f; }

    public float getTransX() { return 0f; }

    public float getTransY() { return 0f; }

    public boolean isFullyZoomedOut() { return true; }

    public boolean isFullyZoomedOutX() { return true; }

    public boolean isFullyZoomedOutY() { return true; }

    public boolean isInBoundsX(float x) { return isInBoundsLeft(x) && isInBoundsRight(x); }

    public boolean isInBoundsY(float y) { return isInBoundsTop(y) && isInBoundsBottom(y); }

    public boolean isInBounds(float x, float y) { return isInBoundsX(x) && isInBoundsY(y); }

    public boolean isInBoundsLeft(float x) { return mContentRect.left <= x + 1; }

    public boolean isInBoundsRight(float x) { return mContentRect.right >= ((int) (x * 100f)) / 100f - 1; }

    public boolean isInBoundsTop(float y) { return mContentRect.top <= y; }

    public boolean isInBoundsBottom(float y) { return mContentRect.bottom >= ((int) (y * 100f)) / 100f; }
}
