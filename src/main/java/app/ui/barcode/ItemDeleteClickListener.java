/*
 * Handles a tap on a row's delete icon by passing the bound item and the position captured at bind
 * time to the adapter's onDeleteClick callback, without changing the item.
 */
package app.ui.barcode;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class ItemDeleteClickListener implements View.OnClickListener{
    public final BarcodeAdapter adapter;
    public final Object data;
    public final int position;

    public ItemDeleteClickListener(BarcodeAdapter barcodeAdapter, Object obj, int position) {
        this.adapter = barcodeAdapter;
        this.data = obj;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((Function2) this.adapter.onDeleteClick).invoke(this.data, this.position);
    }
}
