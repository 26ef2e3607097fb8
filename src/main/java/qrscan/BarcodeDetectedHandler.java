package qrscan;

import android.view.View;
import async.HistoryTags;
import app.barcode.Barcode;
import binding.ActivityScanBinding;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel;
import core.UnitValue;
import app.functions.Function2;
import java.util.ArrayList;
import kotlinrt.Intrinsics;
import kotlinrt.KotlinLambda;
import lists.ListUtils;
import scopes.ViewClickUtils;
import tasks.CoroutineLauncher;

/**
 * Deletes the barcode it receives and shows the loading overlay while that runs.
 */
public final class BarcodeDetectedHandler extends KotlinLambda implements Function2 {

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
        // 0 is View.VISIBLE. The overlay is shown before the deletion is launched.
        view.setVisibility(0);
        ScanViewModel viewModel = scanActivity.getViewModel();
        // A one-element list, so only this barcode's id is deleted.
        ArrayList ids = ListUtils.arrayListOf(new Long[]{barcode.id});
        boolean isSortBarcodeDesc = scanActivity.getSharePref().isSortBarcodeDesc();
        viewModel.getClass();
        // Runs on the background scope. The current descending-sort setting is passed along for
        // the refetch.
        CoroutineLauncher.launch(ViewClickUtils.scopeOf(HistoryTags.background), null, new DeleteListBarcodeCoroutine(viewModel, ids, isSortBarcodeDesc, null), 3);
        return UnitValue.INSTANCE;
    }
}
