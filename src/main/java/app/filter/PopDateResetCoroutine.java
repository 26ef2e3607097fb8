package app.filter;

import app.ui.binding.DialogFilterBinding;
import app.task.queue.z_2;
import rg.j_2;
import vg.i_2;
import app.functions.p_2;

@vg.e_2(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.FilterDialog$showPopDate$4$1", f = "FilterDialog.kt", l = {}, m = "invokeSuspend")
public final class PopDateResetCoroutine extends i_2 implements p_2 {
    public final FilterDialogFragment owner;

    public PopDateResetCoroutine(FilterDialogFragment filterDialog, tg.d_2<? super PopDateResetCoroutine> dVar) {
        super(dVar);
        this.owner = filterDialog;
    }

    @Override
    public final tg.d_2<j_2> b(Object obj, tg.d_2<?> dVar) {
        // A fresh instance is built for each invocation, keeping only the owning fragment.
        return (tg.d_2<j_2>) (tg.d_2) new PopDateResetCoroutine(this.owner, (tg.d_2) dVar);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        PopDateResetCoroutine coroutine = (PopDateResetCoroutine) (Object) b((z_2) obj, (tg.d_2) obj2);
        j_2 unit = j_2.a;
        // Runs the body at once with Unit and returns Unit.
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        ((DialogFilterBinding) this.owner.getBinding()).timeButton.setActivated(false);
        return j_2.a;
    }
}
