package buttons;

import android.view.View;

import app.barcode.Barcode;
import app.ui.barcode.BarcodeAdapter;
import app.ui.binding.ActivityScanBinding;

import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class shared by several screens; kind picks the action. Kind 10 (and every other
 * kind): the scan history's select-all box checks or unchecks every barcode row.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToggleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                ScanActivity scanActivity = (ScanActivity) this.target;
                Intrinsics.checkNotNullParameter(scanActivity, "this$0");
                boolean checked = ((ActivityScanBinding) scanActivity.getBinding()).btnSelectAll.isChecked();
                BarcodeAdapter adapter = scanActivity.adapter;
                for (Object item : adapter.items) {
                    if (item instanceof Barcode) {
                        ((Barcode) item).checkDelete = checked;
                    }
                }
                adapter.notifyDataSetChanged();
                // The delete button looks disabled while no row is checked.
                scanActivity.updateSelectionState(adapter.getCheckedIds().isEmpty());
                return;
            }
        }
    }
}
