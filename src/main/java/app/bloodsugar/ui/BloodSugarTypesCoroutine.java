/*
 * Coroutine body that clears the selected state of a fragment's secondary view when it runs. It
 * holds only the fragment and makes fresh copies of itself through create. It finishes in one step
 * because its body has no suspension point.
 */
package app.bloodsugar.ui;

import android.view.View;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.viewbinding.ViewBinding;

/* compiled from: BaseBloodSugarFragment.kt */
@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.fragment.BaseBloodSugarFragment$showBloodSugarTypes$1$1", f = "BaseBloodSugarFragment.kt", l = {}, m = "invokeSuspend")
public final class BloodSugarTypesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose secondary view is deselected; every copy made by create shares it.
    public final BloodSugarBaseFragment<ViewBinding> fragment;

    // Arity 2 matches the (scope, continuation) invocation. A null continuation is accepted, as
    // PopupDismissListener passes one.
    public BloodSugarTypesCoroutine(BloodSugarBaseFragment<ViewBinding> bloodSugarBaseFragment, Continuation<? super BloodSugarTypesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = bloodSugarBaseFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BloodSugarTypesCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body at once with Unit. The body never suspends, so
        // Unit is returned directly.
        BloodSugarTypesCoroutine coroutine = (BloodSugarTypesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        View secondaryView = this.fragment.getSecondaryView();
        // A fragment without a secondary view skips the deselect without error.
        if (secondaryView != null) {
            secondaryView.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
