/*
 * Coroutine body bound to one BloodSugarInfoDialog that turns off the selected state of the
 * binding's ivDropDown view. create builds a fresh instance around the same dialog, and invoke
 * creates one and runs its body at once, returning Unit. The body has no suspension points, so it
 * finishes in a single invokeSuspend pass.
 */
package app.ui.base;

import app.ui.binding.DialogBloodSugarInfoBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;


@DebugMetadata(
        c = "com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.dialog.BloodSugarInfoDialog$showBloodSugarTypes$1$1",
        f = "BloodSugarInfoDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowTypesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Dialog whose binding is changed; create passes it to every new instance.
    public final BloodSugarInfoDialog dialog;

    public ShowTypesCoroutine(final BloodSugarInfoDialog dialog, final Continuation<? super ShowTypesCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowTypesCoroutine(this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to CoroutineScope, so passing anything else throws
        // ClassCastException before the body runs.
        ShowTypesCoroutine coroutine = (ShowTypesCoroutine) (Object) create((CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, so the view is left unchanged.
        ResultKt.throwOnFailure(result);
        ((DialogBloodSugarInfoBinding) this.dialog.getBinding()).ivDropDown.setSelected(false);
        return Unit.INSTANCE;
    }
}
