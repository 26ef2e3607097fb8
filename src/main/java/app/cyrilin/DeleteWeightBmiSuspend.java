package app.cyrilin;

import app.chart.ChartUtils;
import app.core.UnitValue;
import app.coroutines.Continuation;
import app.coroutines.jvm.CoroutineLambda;
import app.coroutines.jvm.CoroutineMetadata;
import app.functions.Function2;
import app.health.BmiInfo;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.viewmodel.DetailAnalysisBmiViewModel;

/**
 * Coroutine body that deletes the view model's latest weight record.
 */
@CoroutineMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.viewmodel.DetailAnalysisBmiViewModel$deleteWeightBmiSelected$1", f = "DetailAnalysisBmiViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteWeightBmiSuspend extends CoroutineLambda implements Function2 {
    public final DetailAnalysisBmiViewModel viewModel;

    public DeleteWeightBmiSuspend(DetailAnalysisBmiViewModel detailAnalysisBmiViewModel, Continuation<? super DeleteWeightBmiSuspend> continuation) {
        super(continuation);
        this.viewModel = detailAnalysisBmiViewModel;
    }

    @Override
    public final Continuation<UnitValue> create(Object value, Continuation<?> completion) {
        return (Continuation<UnitValue>) (Continuation) new DeleteWeightBmiSuspend(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy is created for each call, and the body runs at once with Unit. The result
        // is always Unit, whatever the body does.
        DeleteWeightBmiSuspend task = (DeleteWeightBmiSuspend) (Object) create(scope, (Continuation) completion);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // This check runs before anything is read or deleted.
        ChartUtils.throwOnFailure(value);
        BmiInfo bmiInfo = viewModel.latestWeight.d();
        // When there is no latest weight, nothing is cleared or deleted.
        if (bmiInfo != null) {
            DetailAnalysisBmiViewModel detailAnalysisBmiViewModel = viewModel;
            detailAnalysisBmiViewModel.latestWeight.k(null);
            detailAnalysisBmiViewModel.weightRepository.delete(bmiInfo);
        }
        return UnitValue.INSTANCE;
    }
}
