/*
 * Builds a ScanViewModel over a repository stub that holds nothing, then passes ten barcodes
 * straight to buildListWithAds. The second argument decides whether ad wrappers are mixed in:
 * false turns ten barcodes into twelve entries, and true leaves all ten as they are.
 */
package com.torvozo.p41_bloodpressure.ui.feature.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import app.barcode.Barcode;
import app.export.ExportRepository;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.List;

import nativead.WrapNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The scan history shows ad rows at 2 and 8 for a user who is not VIP, and none for a VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScanViewModelTest {
    @Test
    public void adRowsOnlyForNonVip() {
        // Reads return an empty list and writes do nothing, so only the rows built below are in
        // play.
        ExportRepository none = new ExportRepository() {
            @Override public List<Barcode> getBarcodes(boolean descending) { return new ArrayList<>(); }
            @Override public long insert(Barcode barcode) { return 0; }
            @Override public void deleteByIds(ArrayList<Long> ids) { }
        };
        ScanViewModel viewModel = new ScanViewModel(new SavedStateHandle(), none);
        ArrayList<Barcode> rows = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Ids 1 to 10, each with text ending in a different digit from 0 to 9.
            rows.add(new Barcode(i + 1, "400638133393" + i, "400638133393" + i, BarcodeFormat.EAN_13, 17, i, null, null, false));
        }
        ArrayList<Object> withAds = viewModel.buildListWithAds(rows, false);
        // Ten barcodes plus two ad wrappers give twelve entries.
        assertEquals(12, withAds.size());
        assertTrue(withAds.get(2) instanceof WrapNativeAd);
        assertTrue(withAds.get(8) instanceof WrapNativeAd);
        // With true, no wrapper is added and the size stays at the ten barcodes.
        assertEquals(10, viewModel.buildListWithAds(rows, true).size());
    }
}
