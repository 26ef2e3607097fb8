/*
 * Callback run after an item's check state changes in the barcode list, bringing the select-all
 * box and the activity's selection state in line with the adapter. It reads the adapter's checked
 * ids and compares their count with the number of Barcode entries in the adapter's items, then
 * calls updateSelectionState with whether nothing is checked.
 */
package qrscan;

import android.widget.CompoundButton;
import app.ui.barcode.BarcodeAdapter;
import app.barcode.Barcode;
import app.ui.binding.ActivityScanBinding;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectAllChangeHandler extends Lambda implements Function2 {

    public final ScanActivity activity;

    public SelectAllChangeHandler(ScanActivity scanActivity) {
        super(2);
        this.activity = scanActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Barcode barcode = (Barcode) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(barcode, "<anonymous parameter 0>");
        CompoundButton selectAll = ((ActivityScanBinding) this.activity.getBinding()).btnSelectAll;
        BarcodeAdapter barcodeAdapter = this.activity.adapter;
        // Throws an uninitialized-property exception naming "adapter" if the list has not been set
        // up yet.
        if (barcodeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList<Long> checkedIds = barcodeAdapter.getCheckedIds();
        boolean allSelected;
        // An empty list leaves the box unchecked even though zero checked equals zero barcodes.
        if (barcodeAdapter.items.size() != 0) {
            // All items are selected when every barcode entry of the list is checked.
            int checkedCount = checkedIds.size();
            Iterator<?> iterator = barcodeAdapter.items.iterator();
            int barcodeCount = 0;
            while (iterator.hasNext()) {
                // Entries of other types are not counted; for example 5 items of which 4 are
                // Barcode, with 4 checked, gives 4 == 4 and the box is checked.
                if (iterator.next() instanceof Barcode) {
                    barcodeCount++;
                }
            }
            allSelected = checkedCount == barcodeCount;
        } else {
            allSelected = false;
        }
        selectAll.setChecked(allSelected);
        ScanActivity scanActivity = this.activity;
        BarcodeAdapter barcodeAdapter2 = scanActivity.adapter;
        if (barcodeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Passes true only when no id is checked; getCheckedIds is read again for this count.
        scanActivity.updateSelectionState(barcodeAdapter2.getCheckedIds().size() == 0);
        return Unit.INSTANCE;
    }
}
