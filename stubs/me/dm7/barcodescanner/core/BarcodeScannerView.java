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
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The scanner view: the preview place with the view finder over it, and the camera settings. */
public abstract class BarcodeScannerView extends FrameLayout {
    public static final int CAMERA_ID_NONE = -1;

    private CameraPreview cameraPreview;
    private IViewFinder viewFinderView;
    private boolean cameraStarted;
    private int cameraId = CAMERA_ID_NONE;
    private boolean flash;
    private boolean autoFocus = true;
    private float zoomRatio;
    private float currentScale;
    private boolean shouldScaleToFill = true;
    private float aspectTolerance = 0.1f;

    public BarcodeScannerView(Context context) {
        super(context);
    }

    public BarcodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view finder; made once, on first use, by createViewFinderView. */
    protected final IViewFinder viewFinder() {
        if (viewFinderView == null) {
            viewFinderView = createViewFinderView(getContext());
        }
        return viewFinderView;
    }

    protected IViewFinder createViewFinderView(Context context) {
        return new ViewFinderView(context);
    }

    public void startCamera() {
        startCamera(CAMERA_ID_NONE);
    }

    /** Starts "the camera" with the given id (-1: the default back camera). */
    public void startCamera(int cameraId) {
        this.cameraId = cameraId;
        if (cameraPreview == null) {
            cameraPreview = new CameraPreview(getContext());
            addView(cameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            IViewFinder finder = viewFinder();
            if (finder instanceof android.view.View) {
                addView((android.view.View) finder,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        cameraStarted = true;
        cameraPreview.showCameraPreview();
        viewFinder().setupViewFinder();
    }

    public void stopCamera() {
        cameraStarted = false;
        flash = false;
        if (cameraPreview != null) cameraPreview.stopCameraPreview();
    }

    public void stopCameraPreview() {
        if (cameraPreview != null) cameraPreview.stopCameraPreview();
    }

    protected void resumeCameraPreview() {
        if (cameraPreview != null && cameraStarted) cameraPreview.showCameraPreview();
    }

    public boolean isCameraStarted() { return cameraStarted; }

    /** True while the camera runs and its preview shows: frames are read then. */
    public boolean isPreviewing() {
        return cameraStarted && cameraPreview != null && cameraPreview.isPreviewing();
    }

    public int getCameraId() { return cameraId; }

    public CameraPreview getCameraPreview() { return cameraPreview; }

    public void setFlash(boolean flag) { flash = flag; }

    public boolean getFlash() { return flash; }

    public void toggleFlash() { flash = !flash; }

    public void setAutoFocus(boolean state) { autoFocus = state; }

    public boolean getAutoFocus() { return autoFocus; }

    /** Zoom as a fraction of the camera's zoom range, 0 (none) to 1 (full). */
    public void setZoomRatio(float ratio) { zoomRatio = Math.max(0f, Math.min(1f, ratio)); }

    public float getZoomRatio() { return zoomRatio; }

    public void setCurrentScale(float scale) { currentScale = scale; }

    public float getCurrentScale() { return currentScale; }

    public void setShouldScaleToFill(boolean shouldScaleToFill) { this.shouldScaleToFill = shouldScaleToFill; }

    public void setAspectTolerance(float aspectTolerance) { this.aspectTolerance = aspectTolerance; }

    public void setLaserColor(int laserColor) { viewFinder().setLaserColor(laserColor); viewFinder().setupViewFinder(); }

    public void setMaskColor(int maskColor) { viewFinder().setMaskColor(maskColor); viewFinder().setupViewFinder(); }

    public void setBorderColor(int borderColor) { viewFinder().setBorderColor(borderColor); viewFinder().setupViewFinder(); }

    public void setBorderStrokeWidth(int width) { viewFinder().setBorderStrokeWidth(width); viewFinder().setupViewFinder(); }

    public void setBorderLineLength(int length) { viewFinder().setBorderLineLength(length); viewFinder().setupViewFinder(); }

    public void setLaserEnabled(boolean enabled) { viewFinder().setLaserEnabled(enabled); viewFinder().setupViewFinder(); }

    public void setIsBorderCornerRounded(boolean rounded) { viewFinder().setBorderCornerRounded(rounded); viewFinder().setupViewFinder(); }

    public void setBorderCornerRadius(int radius) { viewFinder().setBorderCornerRadius(radius); viewFinder().setupViewFinder(); }

    public void setSquareViewFinder(boolean square) { viewFinder().setSquareViewFinder(square); viewFinder().setupViewFinder(); }

    public void setBorderAlpha(float alpha) { viewFinder().setBorderAlpha(alpha); viewFinder().setupViewFinder(); }
}
