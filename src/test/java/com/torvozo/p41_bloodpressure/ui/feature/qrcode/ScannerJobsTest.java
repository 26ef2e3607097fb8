/*
 * Opens the scanner from the main screen's button with the camera permission granted, and feeds
 * barcode images built with ZXing straight to the scanner view's decoder. A QR code holding plain
 * text only shows the not-a-product toast. An EAN-13 starts a web search for its digits and is
 * stored. The second test inserts two barcodes, flips the sort order, and checks which row leads;
 * it then deletes one checked row, and after that all of them. Stored rows are read and written
 * through the view model's repository on a worker thread, and await is used wherever a result
 * lands later.
 */
package com.torvozo.p41_bloodpressure.ui.feature.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppFlow.await;
import static testing.AppFlow.click;
import static testing.AppFlow.follow;
import static testing.AppFlow.row;
import static testing.AppFlow.mainScreen;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.main.MainActivity;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.barcode.Barcode;
import app.prefs.PreferencesBloodPressureSettings;

// Scanning a code from Home's scanner button, and the scan history.
@RunWith(RobolectricTestRunner.class)
public class ScannerJobsTest {

    @Test
    public void scanProductStoresItAndOtherCodeShowsNotAProduct() throws Exception {
        ScanActivity scan = openScanner();
        // The QR text is not a product number, so nothing may be stored.
        scan.scannerView.decodeFrame(image(BarcodeFormat.QR_CODE, "hello scanner", 300, 300));
        assertEquals(scan.getString(R.string.scan_not_product), ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored(scan).size());

        scan.scannerView.decodeFrame(image(BarcodeFormat.EAN_13, "4006381333931", 400, 200));
        // The search opens straight away, while the store is written later, which is why the count
        // is awaited.
        Intent search = shadowOf(scan).getNextStartedActivity();
        assertEquals("http://www.google.com/search?q=4006381333931", search.getDataString());
        await(() -> stored(scan).size() == 1);
        Barcode row = stored(scan).get(0);
        assertEquals("4006381333931", row.text);
        assertEquals(17, row.schema);
    }

    @Test
    public void historySortsAndDeletesTheCheckedRows() {
        ScanActivity scan = openScanner();
        insert(scan, new Barcode(0L, "4006381333931", "4006381333931", BarcodeFormat.EAN_13, 17, 1000L, null, null, false));
        insert(scan, new Barcode(0L, "5901234123457", "5901234123457", BarcodeFormat.EAN_13, 17, 2000L, null, null, false));
        // The setting is read before the click, so desc describes the order the click turns away
        // from.
        boolean desc = new PreferencesBloodPressureSettings(scan).isSortBarcodeDesc();
        click(scan, R.id.btn_sort);
        assertEquals(!desc, new PreferencesBloodPressureSettings(scan).isSortBarcodeDesc());
        await(() -> rows(scan).getAdapter().getItemCount() >= 2);
        // The delete icon is tinted in the colour of its word.
        assertEquals(((android.widget.TextView) scan.findViewById(R.id.tv_delete)).getCurrentTextColor(),
                androidx.core.widget.ImageViewCompat.getImageTintList(scan.findViewById(R.id.img_delete)).getDefaultColor());
        // If desc was true the click switches to ascending, and the first inserted barcode,
        // 4006381333931, leads; otherwise 5901234123457 does.
        String first = desc ? "4006381333931" : "5901234123457";
        assertEquals(first, ((Barcode) scan.adapter.items.get(0)).text);

        // The check box inside the top row marks only that barcode for deletion.
        row(rows(scan), 0).findViewById(R.id.btnCheck).performClick();
        click(scan, R.id.btn_delete);
        // Adapter items can hold entries other than Barcode, so only Barcode instances are
        // counted.
        await(() -> scan.adapter.items.stream().filter(Barcode.class::isInstance).count() == 1);
        // The barcode left in the store is the one that was not on top.
        assertTrue(!stored(scan).get(0).text.equals(first));

        click(scan, R.id.btn_select_all);
        click(scan, R.id.btn_delete);
        await(() -> stored(scan).isEmpty());
    }

    /**
     * true is passed for the repository's descending flag.
     */
    private static List<Barcode> stored(ScanActivity scan) {
        return io(() -> scan.getViewModel().repository.getBarcodes(true));
    }

    private static void insert(ScanActivity scan, Barcode barcode) {
        io(() -> scan.getViewModel().repository.insert(barcode));
    }

    // The database is read and written off the main thread, as the app does.
    private static <T> T io(Callable<T> work) {
        try {
            // get blocks until the work has run on the new thread, so callers receive the result
            // directly.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            // Any failure, including one thrown by the work itself, fails the test.
            throw new AssertionError(e);
        }
    }

    private static RecyclerView rows(ScanActivity scan) {
        return scan.findViewById(R.id.rcv_barcode);
    }

    private static ScanActivity openScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = mainScreen();
        click(main, R.id.btnScanner);
        // The scanner screen is launched some time after the click, so the test waits until a
        // start is recorded before following it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        ScanActivity scan = follow(main, ScanActivity.class);
        // The list the screen loads as it opens, shown before anything changes it.
        await(() -> scan.getViewModel().getScanResultsView().getValue() != null);
        return scan;
    }

    private static Bitmap image(BarcodeFormat format, String text, int width, int height) throws Exception {
        // The bitmap takes its size from the returned matrix rather than from the requested width
        // and height.
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, width, height);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set bits become opaque black and clear bits opaque white, giving the decoder
                // full contrast.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }
}
