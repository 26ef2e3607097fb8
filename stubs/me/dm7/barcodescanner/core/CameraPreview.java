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
import android.view.View;

/** The place of the camera preview: a blank view that only knows whether it is previewing. */
public class CameraPreview extends View {
    private boolean previewing;

    public CameraPreview(Context context) {
        super(context);
    }

    public void showPreview() {
        previewing = true;
    }

    public void showCameraPreview() {
        previewing = true;
    }

    public void stopCameraPreview() {
        previewing = false;
    }

    public boolean isPreviewing() {
        return previewing;
    }
}
