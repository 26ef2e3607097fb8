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

import android.graphics.Rect;

public interface IViewFinder {
    void setLaserColor(int laserColor);

    void setMaskColor(int maskColor);

    void setBorderColor(int borderColor);

    void setBorderStrokeWidth(int borderStrokeWidth);

    void setBorderLineLength(int borderLineLength);

    void setLaserEnabled(boolean isLaserEnabled);

    void setBorderCornerRounded(boolean isBorderCornersRounded);

    void setBorderAlpha(float alpha);

    void setBorderCornerRadius(int borderCornersRadius);

    void setViewFinderOffset(int offset);

    void setSquareViewFinder(boolean isSquareViewFinder);

    void setupViewFinder();

    Rect getFramingRect();

    int getWidth();

    int getHeight();
}
