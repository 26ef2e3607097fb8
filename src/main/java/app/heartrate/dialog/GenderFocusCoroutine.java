package app.heartrate.dialog;

import androidx.lifecycle.t0_2;

import app.ui.binding.AddAgeAndGenderBinding;

import app.task.queue.z_2;

import rg.j_2;

import vg.i_2;

import app.functions.p_2;

/**
 * Coroutine with no suspension points. Its single step calls t0_2.m with dialog.j0() and the age
 * field.
 */
@vg.e_2(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.dialog.AddAgeAndGenderDialog$initConfig$2$1", f = "AddAgeAndGenderDialog.kt", l = {}, m = "invokeSuspend")
public final class GenderFocusCoroutine extends i_2 implements p_2 {

    public final AddAgeAndGenderDialog dialog;

    public GenderFocusCoroutine(AddAgeAndGenderDialog dialog, tg.d_2<? super GenderFocusCoroutine> continuation) {
        super(continuation);
        this.dialog = dialog;
    }

    @Override
    public final tg.d_2<j_2> b(Object value, tg.d_2<?> continuation) {
        return (tg.d_2<j_2>) (tg.d_2) new GenderFocusCoroutine(dialog, (tg.d_2) continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Builds a fresh instance through b and runs its step immediately, so every invocation
        // works on its own copy.
        GenderFocusCoroutine coroutine = (GenderFocusCoroutine) (Object) b((z_2) scope, (tg.d_2) continuation);
        j_2 unit = j_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        p6.a_2.x(result);
        // Acts on edtAge, the age field, exactly as AgeFocusCoroutine does.
        t0_2.m(dialog.j0(), ((AddAgeAndGenderBinding) dialog.getBinding()).edtAge);
        return j_2.a;
    }
}
