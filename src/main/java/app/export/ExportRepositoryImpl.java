/*
 * Implements ExportRepository by forwarding to RecordDao. Inserts and deletes pass straight
 * through, while reads are sorted by scan date here.
 */
package app.export;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.barcode.Barcode;
import app.dao.RecordDao;

public final class ExportRepositoryImpl implements ExportRepository {
    public final RecordDao dao;

    public ExportRepositoryImpl(RecordDao dao) {
        this.dao = dao;
    }

    @Override
    public final List<Barcode> getBarcodes(boolean descending) {
        ArrayList<Barcode> barcodes = dao.getBarcodes();
        Comparator<Barcode> byDate = new Comparator<Barcode>() {
            @Override
            public int compare(Barcode a, Barcode b) {
                // Long.compare avoids the overflow that subtracting two dates could cause.
                return Long.compare(a.date, b.date);
            }
        };
        // Sorts the DAO's list in place and returns that same list. The sort is stable, so records
        // with equal dates keep the DAO's order, also when the order is reversed.
        Collections.sort(barcodes, descending ? Collections.reverseOrder(byDate) : byDate);
        return barcodes;
    }

    @Override
    public final long insert(Barcode barcode) {
        return dao.insertReminder(barcode);
    }

    @Override
    public final void deleteByIds(ArrayList<Long> ids) {
        dao.deleteBarcodesByIds(ids);
    }
}
