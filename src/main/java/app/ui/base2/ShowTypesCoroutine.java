package app.ui.base2;

import app.ui.binding.DialogBloodSugarInfoBinding;

import app.task.queue.z_2;

/**
 * Coroutine body that clears the drop-down arrow's selected state. It has no suspension points, so
 * one call to j() runs it to completion.
 */
@vg.e_2(
        c = "com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.dialog.BloodSugarInfoDialog$showBloodSugarTypes$1$1",
        f = "BloodSugarInfoDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowTypesCoroutine extends vg.i_2 implements zg.p_2 {
    public final BloodSugarInfoDialog dialog;

    public ShowTypesCoroutine(final BloodSugarInfoDialog dialog, final tg.d_2<? super ShowTypesCoroutine> continuation) {
        super(continuation);
        this.dialog = dialog;
    }

    @Override
    public final tg.d_2<rg.j_2> b(final Object o, final tg.d_2<?> continuation) {
        // Each call builds a fresh instance, so every launch gets its own continuation.
        return (tg.d_2<rg.j_2>) (tg.d_2) new ShowTypesCoroutine(this.dialog, (tg.d_2) continuation);
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        // Runs a fresh copy with Unit and returns Unit directly.
        ShowTypesCoroutine coroutine = (ShowTypesCoroutine) (Object) b((z_2) o, (tg.d_2) o2);
        rg.j_2 unit = rg.j_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        p6.a_2.x(result);
        ((DialogBloodSugarInfoBinding) this.dialog.getBinding()).ivDropDown.setSelected(false);
        return rg.j_2.a;
    }
}
