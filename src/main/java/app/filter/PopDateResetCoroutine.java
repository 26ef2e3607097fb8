/*
 * Suspend lambda that deactivates the dialog's time button. PopupDismissListener launches it on
 * the dialog's lifecycle scope. It has no suspension points, so invokeSuspend completes in one
 * step.
 */
package app.filter;

import app.ui.binding.DialogFilterBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.FilterDialog$showPopDate$4$1", f = "FilterDialog.kt", l = {}, m = "invokeSuspend")
public final class PopDateResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterDialogFragment owner;

    public PopDateResetCoroutine(FilterDialogFragment filterDialog, Continuation<? super PopDateResetCoroutine> dVar) {
        super(2, (Continuation) dVar);
        this.owner = filterDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        // Builds a fresh instance with the same owner for each run, as SuspendLambda expects.
        return (Continuation<Unit>) (Continuation) new PopDateResetCoroutine(this.owner, (Continuation) dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance through create and runs its body immediately with Unit. The casts
        // require the arguments to be a CoroutineScope and a Continuation.
        PopDateResetCoroutine coroutine = (PopDateResetCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result holds a failure, so the button changes only on a normal
        // resume.
        ResultKt.throwOnFailure(obj);
        ((DialogFilterBinding) this.owner.getBinding()).timeButton.setActivated(false);
        return Unit.INSTANCE;
    }
}
