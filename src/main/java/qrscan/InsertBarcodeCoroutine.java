/*
 * Suspend body that stores one barcode through the view model's repository and then reloads the
 * barcode list with the given flag. create copies the view model, the barcode and the flag into a
 * new instance for each continuation. invoke runs that instance's invokeSuspend once and returns
 * Unit whatever the body produced.
 */
package qrscan;

import kotlinx.coroutines.CoroutineScope;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel;

import app.barcode.Barcode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel$insertBarcode$1", f = "ScanViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertBarcodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Barcode barcode;
    public final boolean refresh;
    public final ScanViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed incoming result before inserting.
        ResultKt.throwOnFailure(obj);
        this.viewModel.repository.insert(this.barcode);
        // Reloads only after the insert, so the fetched list already contains the new barcode.
        this.viewModel.fetchBarcode(this.refresh);
        return Unit.INSTANCE;
    }

    public InsertBarcodeCoroutine(ScanViewModel scanViewModel, Barcode barcode, boolean z, Continuation<? super InsertBarcodeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = scanViewModel;
        this.barcode = barcode;
        this.refresh = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each continuation gets its own instance with the same captured values.
        return (Continuation<Unit>) (Continuation) new InsertBarcodeCoroutine(this.viewModel, this.barcode, this.refresh, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertBarcodeCoroutine insertBarcodeCoroutine = (InsertBarcodeCoroutine) (Object) create(obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        insertBarcodeCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
