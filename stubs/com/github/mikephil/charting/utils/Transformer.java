/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), which the Maven
 * registry used here does not serve. Written from the app's chart classes and their callers: it
 * keeps the data the app sets (data sets, entries, axes with their ranges, labels and formatters),
 * computes axis ranges and label positions, draws plain bars, axes and labels, and reports taps
 * as highlights to the OnChartValueSelectedListener. Only what the app calls or extends is here.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Maps chart values to pixels in the content rectangle and back: x grows to the right from
 * xChartMin, y grows upwards from yChartMin (downwards when inverted).
 */
public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float xMin;
    private float deltaX = 1f;
    private float yMin;
    private float deltaY = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        this.deltaX = deltaX == 0f ? 1f : deltaX;
        this.yMin = yChartMin;
        this.deltaY = deltaY == 0f ? 1f : deltaY;
    }

    public void prepareMatrixOffset(boolean inverted) {
        this.inverted = inverted;
    }

    private float scaleX() { return mViewPortHandler.contentWidth() / deltaX; }

    private float scaleY() { return mViewPortHandler.contentHeight() / deltaY; }

    private float xToPx(float x) { return mViewPortHandler.contentLeft() + (x - xMin) * scaleX(); }

    private float yToPx(float y) {
        return inverted
                ? mViewPortHandler.contentTop() + (y - yMin) * scaleY()
                : mViewPortHandler.contentBottom() - (y - yMin) * scaleY();
    }

    private double pxToX(float px) {
        float s = scaleX();
        return s == 0f ? xMin : xMin + (px - mViewPortHandler.contentLeft()) / s;
    }

    private double pxToY(float py) {
        float s = scaleY();
        if (s == 0f) return yMin;
        return inverted ? yMin + (py - mViewPortHandler.contentTop()) / s
                : yMin + (mViewPortHandler.contentBottom() - py) / s;
    }

    /** Turns value pairs (x, y, x, y, ...) into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPx(pts[i]);
            pts[i + 1] = yToPx(pts[i + 1]);
        }
    }

    /** Turns pixel pairs into value pairs in place. */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            float px = pixels[i];
            float py = pixels[i + 1];
            pixels[i] = (float) pxToX(px);
            pixels[i + 1] = (float) pxToY(py);
        }
    }

    /** A rectangle given in values (left, top = higher y, right, bottom = lower y) made pixels. */
    public void rectValueToPixel(RectF r) {
        float l = xToPx(r.left);
        float rt = xToPx(r.right);
        float t = yToPx(r.top);
        float b = yToPx(r.bottom);
        r.set(Math.min(l, rt), Math.min(t, b), Math.max(l, rt), Math.max(t, b));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        return MPPointD.getInstance(pxToX(x), pxToY(y));
    }

    public void getValuesByTouchPoint(float x, float y, MPPointD outputPoint) {
        outputPoint.x = pxToX(x);
        outputPoint.y = pxToY(y);
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(xToPx(x), yToPx(y));
    }
}
