/*
 * Stores barcodes through ExportRepositoryImpl over the app's DAO. It checks the date order that
 * getBarcodes returns and checks deletion by id. saved() inserts a barcode and returns an equal
 * copy that carries the generated id, which the tests compare with what is read back.
 */
package app.export;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.zxing.BarcodeFormat;
import com.torvozo.p41_bloodpressure.data.room.AppDatabase;
import com.torvozo.p41_bloodpressure.data.room.AppDatabaseTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.barcode.Barcode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExportRepositoryImplTest {
    private AppDatabase db;
    private ExportRepositoryImpl repository;

    @Before
    public void open() {
        db = AppDatabaseTest.open();
        repository = new ExportRepositoryImpl(db.bloodPressureDao());
    }

    @After
    public void close() {
        db.close();
    }

    private Barcode saved(String text, long date) {
        // text fills both text fields, and the other fields are the same in every call, so only
        // the text and the date tell rows apart.
        long id = repository.insert(new Barcode(0L, text, text, BarcodeFormat.EAN_13, 17, date, "DE", null, false));
        return new Barcode(id, text, text, BarcodeFormat.EAN_13, 17, date, "DE", null, false);
    }

    @Test
    public void barcodesComeBackSortedByDate() {
        Barcode older = saved("4006381333931", 1L);
        Barcode newer = saved("5901234123457", 2L);

        // true puts the later date first (2, then 1); false gives the reverse (1, then 2).
        assertEquals(Arrays.asList(newer, older), repository.getBarcodes(true));
        assertEquals(Arrays.asList(older, newer), repository.getBarcodes(false));
    }

    @Test
    public void barcodesDeletedByIdAreGone() {
        Barcode kept = saved("4006381333931", 1L);
        Barcode deleted = saved("5901234123457", 2L);

        // deleteByIds takes an ArrayList of ids; removing the newer barcode's id leaves only the
        // older one.
        repository.deleteByIds(new ArrayList<>(Collections.singletonList(deleted.barcodeId)));
        assertEquals(Collections.singletonList(kept), repository.getBarcodes(true));
    }
}
