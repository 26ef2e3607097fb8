package app.heartrate.dialog;

import app.ui.binding.HeartRateInfoBinding;

import app.task.queue.z_2;

import rg.j_2;

import vg.i_2;

import app.functions.p_2;

/**
 * Coroutine with no suspension points. Its single step selects the starting page of the dialog's
 * view pager.
 */
@vg.e_2(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.dialog.InformationOfHeartRateDialog$initPage$2$1", f = "InformationOfHeartRateDialog.kt", l = {}, m = "invokeSuspend")
public final class HeartRateInfoCoroutine extends i_2 implements p_2 {

    public final InformationOfHeartRateDialog fragment;

    public HeartRateInfoCoroutine(InformationOfHeartRateDialog dialog, tg.d_2<? super HeartRateInfoCoroutine> continuation) {
        super(continuation);
        this.fragment = dialog;
    }

    @Override
    public final tg.d_2<j_2> b(Object value, tg.d_2<?> continuation) {
        return (tg.d_2<j_2>) (tg.d_2) new HeartRateInfoCoroutine(fragment, (tg.d_2) continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Builds a fresh instance through b and runs its step immediately, so every invocation
        // works on its own copy.
        HeartRateInfoCoroutine coroutine = (HeartRateInfoCoroutine) (Object) b((z_2) scope, (tg.d_2) continuation);
        j_2 unit = j_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        // Mode 998 opens page 0; every other mode opens page 1.
        p6.a_2.x(result);
        ((HeartRateInfoBinding) fragment.getBinding()).viewPager.setCurrentItem(fragment.mode == 998 ? 0 : 1);
        return j_2.a;
    }
}
