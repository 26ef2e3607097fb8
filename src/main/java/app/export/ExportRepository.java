package app.export;

import java.util.ArrayList;
import java.util.List;

import app.barcode.Barcode;

/**
 * The scanned barcodes kept in the barcode table. The calls block, so callers run them off the
 * main thread.
 */
public interface ExportRepository {
    /**
     * All barcodes by scan date, newest first when descending is true.
     */
    List<Barcode> getBarcodes(boolean descending);

    long insert(Barcode barcode);

    void deleteByIds(ArrayList<Long> ids);
}
