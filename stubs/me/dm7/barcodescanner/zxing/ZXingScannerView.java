/*
 * Stand-in for the barcode scanner view library the scan screen uses (me.dm7.barcodescanner,
 * ZXingScannerView with its view finder; the map names it for the first commit's scanner.* classes),
 * which the Maven registry used here does not serve. Written from the scan screen's calls. The
 * camera is a device, so there is none: the view keeps the camera settings it is given (camera id,
 * flash, auto focus, zoom, view-finder look) and a caller hands it a frame through decodeFrame(Bitmap),
 * which the real zxing decoder (com.google.zxing:core) reads; while the camera is started the
 * decoded Result goes to the ResultHandler, as a camera frame would.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.core.BarcodeScannerView;

public class ZXingScannerView extends BarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    /** Every format zxing's MultiFormatReader reads. */
    public static final List<BarcodeFormat> ALL_FORMATS = new ArrayList<>(Arrays.asList(
            BarcodeFormat.AZTEC, BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13,
            BarcodeFormat.ITF, BarcodeFormat.MAXICODE, BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE,
            BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.UPC_EAN_EXTENSION));

    private final MultiFormatReader reader = new MultiFormatReader();
    private List<BarcodeFormat> formats;
    private ResultHandler resultHandler;

    public ZXingScannerView(Context context) {
        super(context);
        initReader();
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initReader();
    }

    private void initReader() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, getFormats());
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
        initReader();
    }

    public Collection<BarcodeFormat> getFormats() {
        return formats == null ? ALL_FORMATS : formats;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** The handler the next decoded frame goes to (the same one setResultHandler sets). */
    public ResultHandler getResultCallback() {
        return resultHandler;
    }

    public void setResultCallback(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        resumeCameraPreview();
    }

    /**
     * Hands the scanner one camera frame. The frame is decoded with zxing; while the camera is
     * started and previewing, a decoded Result goes to the ResultHandler, which is then cleared and
     * the preview stopped until the handler is set again (one result per arming, as with a real
     * camera). Returns the decoded Result, or null when the frame holds no readable code.
     */
    public Result decodeFrame(Bitmap frame) {
        Result result = decode(frame);
        if (result == null || !isPreviewing()) return result;
        ResultHandler handler = resultHandler;
        if (handler != null) {
            resultHandler = null;
            stopCameraPreview();
            handler.handleResult(result);
        }
        return result;
    }

    private Result decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Result result = tryDecode(new BinaryBitmap(new HybridBinarizer(source)));
        if (result == null) result = tryDecode(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
        if (result == null) result = tryDecode(new BinaryBitmap(new HybridBinarizer(source.invert())));
        return result;
    }

    private Result tryDecode(BinaryBitmap bitmap) {
        try {
            return reader.decodeWithState(bitmap);
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
