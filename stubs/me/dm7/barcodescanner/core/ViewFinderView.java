/*
 * Stand-in for the barcode scanner view library the scan screen uses (me.dm7.barcodescanner,
 * ZXingScannerView with its view finder; the map names it for the first commit's scanner.* classes),
 * which the Maven registry used here does not serve. Written from the scan screen's calls. The
 * camera is a device, so there is none: the view keeps the camera settings it is given (camera id,
 * flash, auto focus, zoom, view-finder look) and a caller hands it a frame through decodeFrame(Bitmap),
 * which the real zxing decoder (com.google.zxing:core) reads; while the camera is started the
 * decoded Result goes to the ResultHandler, as a camera frame would.
 */
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** Draws a dimmed mask with a square frame in the middle, where a code is to be held. */
public class ViewFinderView extends View implements IViewFinder {
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint laserPaint = new Paint();
    private Rect framingRect;
    private int borderLineLength = 60;
    private int offset;
    private boolean squareViewFinder = true;
    private boolean laserEnabled = true;
    private boolean cornersRounded;
    private int cornerRadius;

    public ViewFinderView(Context context) {
        super(context);
        init();
    }

    public ViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        maskPaint.setColor(Color.argb(0x60, 0, 0, 0));
        borderPaint.setColor(Color.GREEN);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
        laserPaint.setColor(Color.RED);
    }

    @Override public void setLaserColor(int laserColor) { laserPaint.setColor(laserColor); }

    @Override public void setMaskColor(int maskColor) { maskPaint.setColor(maskColor); }

    @Override public void setBorderColor(int borderColor) { borderPaint.setColor(borderColor); }

    @Override public void setBorderStrokeWidth(int width) { borderPaint.setStrokeWidth(width); }

    @Override public void setBorderLineLength(int length) { borderLineLength = length; }

    @Override public void setLaserEnabled(boolean enabled) { laserEnabled = enabled; }

    @Override public void setBorderCornerRounded(boolean rounded) { cornersRounded = rounded; }

    @Override public void setBorderAlpha(float alpha) { borderPaint.setAlpha(Math.round(255 * alpha)); }

    @Override public void setBorderCornerRadius(int radius) { cornerRadius = radius; }

    @Override public void setViewFinderOffset(int offset) { this.offset = offset; }

    @Override public void setSquareViewFinder(boolean square) { squareViewFinder = square; }

    @Override
    public void setupViewFinder() {
        updateFramingRect();
        invalidate();
    }

    @Override
    public Rect getFramingRect() {
        return framingRect;
    }

    public int getBorderLineLength() { return borderLineLength; }

    public boolean isLaserEnabled() { return laserEnabled; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateFramingRect();
    }

    private void updateFramingRect() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            framingRect = null;
            return;
        }
        int side = squareViewFinder ? (int) (Math.min(w, h) * 0.625f) : (int) (w * 0.75f);
        int fw = side;
        int fh = squareViewFinder ? side : (int) (h * 0.4f);
        int left = (w - fw) / 2 + offset;
        int top = (h - fh) / 2 + offset;
        framingRect = new Rect(left, top, left + fw - 2 * offset, top + fh - 2 * offset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect f = framingRect;
        if (f == null) return;
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        canvas.drawRect(0, 0, w, f.top, maskPaint);
        canvas.drawRect(0, f.top, f.left, f.bottom + 1, maskPaint);
        canvas.drawRect(f.right + 1, f.top, w, f.bottom + 1, maskPaint);
        canvas.drawRect(0, f.bottom + 1, w, h, maskPaint);
        int l = borderLineLength;
        canvas.drawLine(f.left, f.top, f.left + l, f.top, borderPaint);
        canvas.drawLine(f.left, f.top, f.left, f.top + l, borderPaint);
        canvas.drawLine(f.right, f.top, f.right - l, f.top, borderPaint);
        canvas.drawLine(f.right, f.top, f.right, f.top + l, borderPaint);
        canvas.drawLine(f.left, f.bottom, f.left + l, f.bottom, borderPaint);
        canvas.drawLine(f.left, f.bottom, f.left, f.bottom - l, borderPaint);
        canvas.drawLine(f.right, f.bottom, f.right - l, f.bottom, borderPaint);
        canvas.drawLine(f.right, f.bottom, f.right, f.bottom - l, borderPaint);
        if (laserEnabled) {
            int mid = f.height() / 2 + f.top;
            canvas.drawRect(f.left + 2, mid - 1, f.right - 1, mid + 2, laserPaint);
        }
    }
}
