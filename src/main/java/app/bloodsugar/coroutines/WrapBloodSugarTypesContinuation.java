/*
 * Lets Java callers launch loadWrapBloodSugarTypes for one unit index as a coroutine block. The
 * suspend lambda takes the scope, calls the loader once with the view model and index, and returns
 * Unit. invoke makes a new instance through create and starts it, and label keeps a resumed
 * instance from calling the loader again.
 */
package app.bloodsugar.coroutines;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.ListEditRangeViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs loadWrapBloodSugarTypes for the unit index.
 * The coroutine body that the Java callers launch; the work is the suspend function of the
 * same file name.
 */
public final class WrapBloodSugarTypesContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ListEditRangeViewModel viewModel;
    /**
     * Passed straight to the loader; create copies it along with the view model, so a relaunched
     * block uses the same index.
     */
    public final int index;
    public int label;

    public WrapBloodSugarTypesContinuation(ListEditRangeViewModel viewModel, int index, Continuation<? super WrapBloodSugarTypesContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = WrapBloodSugarTypesContinuationKt.loadWrapBloodSugarTypes(this.viewModel, this.index, this);
            // On suspension this marker goes back to the builder, and the resumed step then
            // returns Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WrapBloodSugarTypesContinuation(this.viewModel, this.index, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> continuation) {
        return ((WrapBloodSugarTypesContinuation) (Object) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
