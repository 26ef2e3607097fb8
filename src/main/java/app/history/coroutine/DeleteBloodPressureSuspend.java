/*
 * Coroutine body that deletes one BloodPressure through the DetailHistoryModel's repository and
 * then asks the repository to refresh. The model and the record are captured at construction and
 * copied into each new instance made by create, which invoke builds before running invokeSuspend.
 * The body has no suspension points, so a single invokeSuspend call does the whole job.
 */
package app.history.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.DetailHistoryModel;

import app.health.BloodPressure;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.DetailHistoryModel$deleteBloodPressure$1", f = "DetailHistoryModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteBloodPressureSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final DetailHistoryModel model;
    public final BloodPressure bloodPressure;

    public DeleteBloodPressureSuspend(DetailHistoryModel model, BloodPressure bloodPressure, Continuation<? super DeleteBloodPressureSuspend> continuation) {
        // 2 is the arity of the Function2 this lambda implements.
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.model = model;
        this.bloodPressure = bloodPressure;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; only the captured model, the record and the new
        // continuation are used.
        return (Continuation<Unit>) (Continuation) new DeleteBloodPressureSuspend(model, bloodPressure, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        DeleteBloodPressureSuspend suspend = (DeleteBloodPressureSuspend) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, which matches because the
        // body returns Unit or throws.
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {

        // A failed Result passed in is rethrown here, before any repository call.
        ResultKt.throwOnFailure(input);

        model.repository.delete(
                bloodPressure
        );
        // refresh runs only after delete has returned, and is skipped if delete throws.
        model.repository.refresh();

        return Unit.INSTANCE;
    }

}
