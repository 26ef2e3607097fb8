/*
 * Coroutine body that removes the view model's latest weight record. create builds a fresh copy
 * bound to the same view model. invoke runs that copy at once through invokeSuspend and always
 * returns Unit. invokeSuspend reads latestWeight, posts null to it, deletes the record through the
 * repository and then calls deleteSelected. When latestWeight holds null, nothing is deleted.
 */
package app.cyrilin;

import kotlin.jvm.functions.Function2;
import app.health.BmiInfo;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.viewmodel.DetailAnalysisBmiViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.viewmodel.DetailAnalysisBmiViewModel$deleteWeightBmiSelected$1", f = "DetailAnalysisBmiViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteWeightBmiSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailAnalysisBmiViewModel viewModel;

    public DeleteWeightBmiSuspend(DetailAnalysisBmiViewModel detailAnalysisBmiViewModel, Continuation<? super DeleteWeightBmiSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = detailAnalysisBmiViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteWeightBmiSuspend(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteWeightBmiSuspend task = (DeleteWeightBmiSuspend) (Object) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so all the work is done before invoke returns.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the resume value carries a failure, this rethrows it before any deletion runs.
        ResultKt.throwOnFailure(value);
        BmiInfo bmiInfo = viewModel.latestWeight.getValue();
        if (bmiInfo != null) {
            DetailAnalysisBmiViewModel detailAnalysisBmiViewModel = viewModel;
            // The cleared value is posted before the deletes, so observers lose the record even if
            // a repository call then throws.
            detailAnalysisBmiViewModel.latestWeight.postValue(null);
            detailAnalysisBmiViewModel.weightBmiRepository.delete(bmiInfo);
            detailAnalysisBmiViewModel.weightBmiRepository.deleteSelected();
        }
        return Unit.INSTANCE;
    }
}
