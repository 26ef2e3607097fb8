/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), which the Maven
 * registry used here does not serve. Written from the app's chart classes and their callers: it
 * keeps the data the app sets (data sets, entries, axes with their ranges, labels and formatters),
 * computes axis ranges and label positions, draws plain bars, axes and labels, and reports taps
 * as highlights to the OnChartValueSelectedListener. Only what the app calls or extends is here.
 */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class Utils {
    private static float density = Resources.getSystem().getDisplayMetrics().density;
    private static final Rect textBounds = new Rect();
    private static final ValueFormatter defaultFormatter = new DefaultValueFormatter(1);

    public static final double DEG2RAD = Math.PI / 180.0;
    public static final float FLOAT_EPSILON = Float.intBitsToFloat(1);

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * (density <= 0 ? 1f : density);
    }

    public static float convertPixelsToDp(float px) {
        return px / (density <= 0 ? 1f : density);
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text == null ? "" : text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        String t = text == null ? "" : text;
        textBounds.set(0, 0, 0, 0);
        paint.getTextBounds(t, 0, t.length(), textBounds);
        int h = textBounds.height();
        if (h == 0 && !t.isEmpty()) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            h = (int) Math.ceil(fm.descent - fm.ascent);
        }
        return h;
    }

    public static FSize calcTextSize(Paint paint, String text) {
        return FSize.getInstance(calcTextWidth(paint, text), calcTextHeight(paint, text));
    }

    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    public static FSize getSizeOfRotatedRectangleByDegrees(float width, float height, float degrees) {
        return getSizeOfRotatedRectangleByRadians(width, height, (float) (degrees * DEG2RAD));
    }

    public static FSize getSizeOfRotatedRectangleByRadians(float width, float height, float radians) {
        double c = Math.abs(Math.cos(radians));
        double s = Math.abs(Math.sin(radians));
        return FSize.getInstance((float) (width * c + height * s), (float) (width * s + height * c));
    }

    /**
     * Draws text so that the anchor point (fractions of its width and height: 0.5,0 is the top
     * centre) lies at x,y; rotated by angleDegrees about that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        if (text == null) return;
        Paint.Align saved = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float w = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float h = fm.descent - fm.ascent;
        float ax = anchor == null ? 0f : anchor.x;
        float ay = anchor == null ? 0f : anchor.y;
        if (angleDegrees != 0f) {
            c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, -w * ax, -h * ay - fm.ascent, paint);
            c.restore();
        } else {
            c.drawText(text, x - w * ax, y - h * ay - fm.ascent, paint);
        }
        paint.setTextAlign(saved);
    }

    /** The number with one significant digit kept, e.g. 0.0347 -> 0.03, 1234 -> 1000. */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0f;
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** How many decimals a label needs to tell values this far apart. */
    public static int getDecimals(float number) {
        float i = roundToNextSignificant(number);
        if (Float.isInfinite(i) || i == 0f) return 0;
        return (int) Math.ceil(-Math.log10(i)) + 2;
    }

    public static ValueFormatter getDefaultValueFormatter() {
        return defaultFormatter;
    }
}
