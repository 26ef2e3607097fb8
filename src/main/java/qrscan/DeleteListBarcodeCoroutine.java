/*
 * Suspend body that deletes a list of barcodes by id and then reloads the barcode list. It holds
 * the view model, the ids and a flag for fetchBarcode. create copies these into a fresh instance
 * and invoke runs that instance's invokeSuspend once, ignoring its result. BarcodeDetectedHandler
 * launches it with a single id on the IO dispatcher.
 */
package qrscan;

import kotlinx.coroutines.CoroutineScope;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel$deleteListBarcode$1", f = "ScanViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteListBarcodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList<Long> barcodes;
    // Passed straight to fetchBarcode; BarcodeDetectedHandler fills it with the barcode
    // sort-descending preference.
    public final boolean refresh;
    public final ScanViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed incoming result before touching the repository.
        ResultKt.throwOnFailure(obj);
        this.viewModel.repository.deleteByIds(this.barcodes);
        // Runs after the delete so the reloaded list no longer includes the removed ids.
        this.viewModel.fetchBarcode(this.refresh);
        return Unit.INSTANCE;
    }

    public DeleteListBarcodeCoroutine(ScanViewModel scanViewModel, ArrayList<Long> arrayList, boolean z, Continuation<? super DeleteListBarcodeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = scanViewModel;
        this.barcodes = arrayList;
        this.refresh = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance holding the same list and flag.
        return (Continuation<Unit>) (Continuation) new DeleteListBarcodeCoroutine(this.viewModel, this.barcodes, this.refresh, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteListBarcodeCoroutine deleteListBarcodeCoroutine = (DeleteListBarcodeCoroutine) (Object) create(obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        deleteListBarcodeCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
