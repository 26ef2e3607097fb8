/*
 * Callback run with a barcode and its list position, deleting that one barcode from the scan
 * history. It shows the activity's loading overlay, wraps the barcode id in a single-item list,
 * reads the barcode sort-descending preference and launches DeleteListBarcodeCoroutine on a new
 * coroutine scope that uses the IO dispatcher. The deletion and the list refresh that follows then
 * run off the main thread.
 */
package qrscan;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;
import kotlinx.coroutines.Dispatchers;
import app.barcode.Barcode;
import app.ui.binding.ActivityScanBinding;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;

public final class BarcodeDetectedHandler extends Lambda implements Function2 {

    public final ScanActivity activity;

    public BarcodeDetectedHandler(ScanActivity scanActivity) {
        super(2);
        this.activity = scanActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Barcode barcode = (Barcode) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        ScanActivity scanActivity = this.activity;
        View view = ((ActivityScanBinding) scanActivity.getBinding()).layoutLoading;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutLoading");
        // The overlay is shown before the deletion is launched.
        view.setVisibility(View.VISIBLE);
        ScanViewModel viewModel = scanActivity.getViewModel();
        ArrayList ids = CollectionsKt.arrayListOf(new Long[]{barcode.barcodeId});
        boolean isSortBarcodeDesc = scanActivity.getSharePref().isSortBarcodeDesc();
        // Fails with a NullPointerException here if getViewModel returned null, before any
        // coroutine starts.
        viewModel.getClass();
        // The preference value is passed on as the coroutine's flag for fetchBarcode.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteListBarcodeCoroutine(viewModel, ids, isSortBarcodeDesc, null));
        return Unit.INSTANCE;
    }
}
