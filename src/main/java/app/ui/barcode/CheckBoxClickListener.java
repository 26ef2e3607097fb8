/*
 * Handles a tap on a barcode row's checkbox by copying the box's new checked state into the
 * Barcode's checkDelete flag, then reporting the barcode and its bound position to the adapter's
 * onCheckChanged callback. The flag is written first, so the callback and getCheckedIds already
 * see the new state.
 */
package app.ui.barcode;

import android.view.View;

import app.barcode.Barcode;
import app.ui.binding.ItemBarcodeBinding;

import kotlin.jvm.functions.Function2;

public final class CheckBoxClickListener implements View.OnClickListener{
    /**
     * Must be a Barcode; onClick casts it.
     */
    public final Object data;
    public final ItemBarcodeBinding binding;
    public final BarcodeAdapter adapter;
    public final int position;

    public CheckBoxClickListener(Object obj, ItemBarcodeBinding itemBarcodeBinding, BarcodeAdapter barcodeAdapter, int position) {
        this.data = obj;
        this.binding = itemBarcodeBinding;
        this.adapter = barcodeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((Barcode) this.data).checkDelete = this.binding.btnCheck.isChecked();
        ((Function2) this.adapter.onCheckChanged).invoke(this.data, this.position);
    }
}
