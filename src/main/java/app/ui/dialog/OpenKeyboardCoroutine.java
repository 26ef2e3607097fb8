package app.ui.dialog;

import androidx.lifecycle.t0_2;

import app.ui.binding.InputAgeDialogBinding;

import app.task.queue.z_2;

import rg.j_2;

import vg.i_2;

import app.functions.p_2;

/**
 * Shows the soft keyboard for the age input field.
 */
@vg.e_2(c = "com.torvozo.p41_bloodpressure.ui.feature.bmi.dialog.InputAgeDialog$openKeyboard$1$1", f = "InputAgeDialog.kt", l = {}, m = "invokeSuspend")
public final class OpenKeyboardCoroutine extends i_2 implements p_2 {
    public final InputAgeDialog dialog;

    // Holds only the dialog; each run is a fresh instance built by b.
    public OpenKeyboardCoroutine(InputAgeDialog dialog, tg.d_2<? super OpenKeyboardCoroutine> completion) {
        super(completion);
        this.dialog = dialog;
    }

    @Override
    public final tg.d_2<j_2> b(Object value, tg.d_2<?> completion) {
        return (tg.d_2<j_2>) (tg.d_2) new OpenKeyboardCoroutine(this.dialog, (tg.d_2) completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((OpenKeyboardCoroutine) b((z_2) scope, (tg.d_2<?>) completion)).j(j_2.a);
    }

    @Override
    public final Object j(Object result) {
        p6.a_2.x(result);
        // Reads the binding at run time, so the dialog's views must still exist when this
        // executes.
        t0_2.m(this.dialog.j0(), ((InputAgeDialogBinding) this.dialog.getBinding()).edtAge);
        return j_2.a;
    }
}
