/*
 * One-argument callback that opens the scan activity's edit dialog with the chosen barcode's text;
 * a null barcode fails the parameter check first.
 */
package qrscan;

import app.barcode.Barcode;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarcodeScannedHandler extends Lambda implements Function1 {

    public final ScanActivity activity;

    public BarcodeScannedHandler(ScanActivity scanActivity) {
        super(1);
        this.activity = scanActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Barcode barcode = (Barcode) obj;
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        this.activity.EditScanDialog(barcode.text);
        return Unit.INSTANCE;
    }
}
