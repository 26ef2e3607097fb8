/*
 * Coroutine body that deletes the blood-pressure record currently held in the view model's
 * bloodPressuresLive and then refreshes the repository. invoke builds a fresh instance through
 * create and runs invokeSuspend directly. The body has no suspension points, so it runs straight
 * through and returns Unit.
 */
package detail.analysis;

import kotlin.ResultKt;
import app.health.BloodPressure;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.viewmodel.DetailAnalysisViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.viewmodel.DetailAnalysisViewModel$deleteBloodPressureSelected$1", f = "DetailAnalysisViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailAnalysisViewModel viewModel;


    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result, so an error passed in stops the
        // delete.
        ResultKt.throwOnFailure(obj);
        BloodPressure bdata = viewModel.bloodPressuresLive.getValue();
        // A null value means nothing is selected, so nothing is deleted and no refresh runs.
        if (bdata != null){
            viewModel.bloodPressureRepository.delete(bdata);
            // Refresh comes after delete, so whatever it reloads reflects the removal.
            viewModel.bloodPressureRepository.refresh();
        }
        return Unit.INSTANCE;
    }

    public DeleteSelectedCoroutine(DetailAnalysisViewModel DetailAnalysisViewModel, Continuation<? super DeleteSelectedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = DetailAnalysisViewModel;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance bound to the same view model; the scope argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new DeleteSelectedCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSelectedCoroutine) (Object) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
