/*
 * Coroutine body that InputAgeDialog.initViews launches after its 300 ms delay. It passes the host
 * activity and the dialog's edtAge field to KeyboardUtils.showKeyboard. create builds a fresh
 * instance for each start, invoke runs that instance at once, and invokeSuspend does all the work
 * in one step with no suspension point.
 */
package app.ui.dialog;


import app.ui.binding.InputAgeDialogBinding;
import app.util.KeyboardUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;





/**
 * Shows the soft keyboard for the age input field.
 */
@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bmi.dialog.InputAgeDialog$openKeyboard$1$1", f = "InputAgeDialog.kt", l = {}, m = "invokeSuspend")
public final class OpenKeyboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputAgeDialog dialog;

    public OpenKeyboardCoroutine(InputAgeDialog dialog, Continuation<? super OpenKeyboardCoroutine> completion) {
        // Arity 2 covers the receiver scope plus the continuation of a launch block.
        super(2, (Continuation<Object>) (Continuation) completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per start keeps each run's continuation separate.
        return (Continuation<Unit>) (Continuation) new OpenKeyboardCoroutine(this.dialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenKeyboardCoroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // requireActivity throws IllegalStateException if the dialog has been detached by the time
        // this runs.
        KeyboardUtils.showKeyboard(this.dialog.requireActivity(), ((InputAgeDialogBinding) this.dialog.getBinding()).edtAge);
        return Unit.INSTANCE;
    }
}
