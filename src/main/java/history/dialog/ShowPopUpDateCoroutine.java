package history.dialog;

import app.ui.binding.DialogFilterBinding;

// Clears the time button's activated state once the date popup is dismissed.
@vg.e_2(c="com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.dialog.FilterDialog$showPopUpDate$4$1", f="FilterDialog.kt", l={}, m="invokeSuspend")
public final class ShowPopUpDateCoroutine extends vg.i_2 implements zg.p_2 {
    public final FilterDialog dialog;
    public ShowPopUpDateCoroutine(FilterDialog dialog, tg.d_2<? super ShowPopUpDateCoroutine> d_2) {
        super(d_2);
        this.dialog = dialog;
    }
    @Override
    public final tg.d_2<rg.j_2> b(Object p0, tg.d_2<?> p1) {
        // Every run gets a fresh instance carrying the same dialog.
        return (tg.d_2<rg.j_2>) (tg.d_2) new ShowPopUpDateCoroutine(this.dialog, (tg.d_2) p1);
    }

    @Override
    public final Object i(Object sessionEntity, Object log) {
        // Builds a new instance and runs its body at once with Unit, then returns Unit.
        ShowPopUpDateCoroutine coroutine = (ShowPopUpDateCoroutine) (Object) b(sessionEntity, (tg.d_2) log);
        rg.j_2 unit = rg.j_2.a;
        coroutine.j(unit);
        return unit;
    }

    // The body has no suspension points, so one call of j finishes all the work.
    @Override
    public final Object j(Object p0) {
      p6.a_2.x(p0);
         ((DialogFilterBinding) this.dialog.getBinding()).timeButton.setActivated(false);
        return rg.j_2.a;
    }
}
