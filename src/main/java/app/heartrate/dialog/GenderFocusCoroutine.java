/*
 * Body launched on the dialog's lifecycle scope by initConfig for mode 0 and unrecognised modes,
 * after its 300 ms delay; like the mode 1 body, it shows the soft keyboard for the age field.
 * invoke creates a fresh instance and runs invokeSuspend directly, returning Unit.
 */
package app.heartrate.dialog;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.ui.binding.AddAgeAndGenderBinding;
import app.util.KeyboardUtils;


/**
 * Coroutine with no suspension points. Its single step calls KeyboardUtils.showKeyboard with dialog.requireActivity() and the age
 * field.
 */
@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.dialog.AddAgeAndGenderDialog$initConfig$2$1", f = "AddAgeAndGenderDialog.kt", l = {}, m = "invokeSuspend")
public final class GenderFocusCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Source of the activity and the binding; requireActivity throws if the dialog has been
    // detached by the time the body runs.
    public final AddAgeAndGenderDialog dialog;

    public GenderFocusCoroutine(AddAgeAndGenderDialog dialog, Continuation<? super GenderFocusCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is ignored; each new instance carries only the dialog and the
        // continuation.
        return (Continuation<Unit>) (Continuation) new GenderFocusCoroutine(dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        GenderFocusCoroutine coroutine = (GenderFocusCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered as the resume value before doing any work.
        ResultKt.throwOnFailure(result);
        KeyboardUtils.showKeyboard(dialog.requireActivity(), ((AddAgeAndGenderBinding) dialog.getBinding()).edtAge);
        return Unit.INSTANCE;
    }
}
