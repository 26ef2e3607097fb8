/*
 * Lets Java callers launch loadDetailBloodSugar as a coroutine block: a suspend lambda that
 * receives the scope, calls the loader on the detail view model once and ends with Unit. invoke
 * creates a new instance through create and starts it. label stops the loader from running twice
 * when the instance is resumed after a suspension.
 */
package app.bloodsugar.coroutines;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarDetailViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs loadDetailBloodSugar.
 * The coroutine body that the Java callers launch; the work is the suspend function of the
 * same file name.
 */
public final class SugarDetailLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SugarDetailViewModel viewModel;
    /**
     * Holds 0 before the loader runs and 1 from then on.
     */
    public int label;

    public SugarDetailLoadCoroutine(SugarDetailViewModel viewModel, Continuation<? super SugarDetailLoadCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume passes the loader's result or error in here, and an error is thrown before
        // label is checked.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = SugarDetailLoadCoroutineKt.loadDetailBloodSugar(this.viewModel, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SugarDetailLoadCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        return ((SugarDetailLoadCoroutine) (Object) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
