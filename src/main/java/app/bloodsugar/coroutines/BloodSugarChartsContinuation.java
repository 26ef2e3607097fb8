package app.bloodsugar.coroutines;

import app.bloodsugar.BloodSugar;
import java.util.List;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs loadBloodSugarCharts for the records shown.
 * The coroutine body that the Java callers launch; the work is the suspend function of the
 * same file name.
 */
public final class BloodSugarChartsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BloodSugarViewModel viewModel;
    public final List<BloodSugar> list;
    public int label;

    public BloodSugarChartsContinuation(BloodSugarViewModel viewModel, List<BloodSugar> list, Continuation<? super BloodSugarChartsContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.list = list;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = BloodSugarChartsContinuationKt.loadBloodSugarCharts(this.viewModel, this.list, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BloodSugarChartsContinuation(this.viewModel, this.list, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        return ((BloodSugarChartsContinuation) (Object) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
