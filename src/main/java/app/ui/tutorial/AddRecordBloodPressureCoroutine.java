/*
 * Saves the add-record view model's current blood pressure reading through its repository, as the
 * body of a coroutine. A launcher calls invoke with a scope and a continuation. invoke builds a
 * fresh instance through create and runs invokeSuspend on it. invokeSuspend reads the view model's
 * currentRecord and passes it to saveRecord. currentRecord must hold a value before invoke runs,
 * because a null value throws before anything is saved.
 */
package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;

import app.repository.BloodPressureRepository;
import app.health.BloodPressure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(
        c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel$addRecordBloodPressure$1",
        f = "AddRecordViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AddRecordBloodPressureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddRecordViewModel viewModel;
    // Arity 2 is passed to SuspendLambda because this lambda takes a scope and a continuation,
    // which matches Function2.
    public AddRecordBloodPressureCoroutine(AddRecordViewModel viewModel, Continuation<? super AddRecordBloodPressureCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is dropped: only the view model and the new continuation carry over
        // to the copy.
        return (Continuation<Unit>) (Continuation) (new AddRecordBloodPressureCoroutine(viewModel, (Continuation<? super AddRecordBloodPressureCoroutine>) continuation));
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the value passed in is a failure result, its exception is rethrown here and the save
        // never starts.
        ResultKt.throwOnFailure(value);
        BloodPressureRepository repository = this.viewModel.bloodPressureRepository;
        Object record = this.viewModel.currentRecord.getValue();
        // A null current record ends the call here with a NullPointerException instead of reaching
        // saveRecord.
        Intrinsics.checkNotNull(record);
        repository.saveRecord((BloodPressure) record);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is built for the continuation and invokeSuspend runs on it directly, so
        // the save finishes before invoke returns.
        AddRecordBloodPressureCoroutine coroutine = (AddRecordBloodPressureCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

}
