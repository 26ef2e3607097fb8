/*
 * create builds a fresh instance around the same dialog for each launch, invoke runs that instance
 * at once, and invokeSuspend does the single piece of work. The coroutine scope argument is
 * ignored throughout.
 */
package history.dialog;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.binding.DialogFilterBinding;

// Clears the time button's activated state once the date popup is dismissed.
@DebugMetadata(c="com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.dialog.FilterDialog$showPopUpDate$4$1", f="FilterDialog.kt", l={}, m="invokeSuspend")
public final class ShowPopUpDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The dialog's binding must still exist when the coroutine runs, since invokeSuspend casts and
    // reads it.
    public final FilterDialog dialog;
    public ShowPopUpDateCoroutine(FilterDialog dialog, Continuation<? super ShowPopUpDateCoroutine> d_2) {
        super(2, (Continuation) d_2);
        this.dialog = dialog;
    }
    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> p1) {
        // Each launch gets a new instance bound to the given continuation, so the lambda that
        // PopupDismissListener passes can be started more than once.
        return (Continuation<Unit>) (Continuation) new ShowPopUpDateCoroutine(this.dialog, (Continuation) p1);
    }

    @Override
    public final Object invoke(Object sessionEntity, Object log) {
        // Creates and runs the body synchronously, returning Unit rather than a suspension marker.
        ShowPopUpDateCoroutine coroutine = (ShowPopUpDateCoroutine) (Object) create(sessionEntity, (Continuation) log);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // The body has no suspension points, so one call of invokeSuspend finishes all the work.
    @Override
    public final Object invokeSuspend(Object p0) {
      // Rethrows if the resumed value carries a failure; otherwise the argument is ignored.
      ResultKt.throwOnFailure(p0);
         ((DialogFilterBinding) this.dialog.getBinding()).timeButton.setActivated(false);
        return Unit.INSTANCE;
    }
}
