package app.history.coroutine;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.DetailHistoryModel;

import app.health.BloodPressure;

import app.task.queue.z_2;

import rg.j_2;

import tg.d_2;

import vg.e_2;
import vg.i_2;

import app.functions.p_2;

/**
 * One-shot step that deletes a single BloodPressure through the model's repository.
 */
@e_2(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.DetailHistoryModel$deleteBloodPressure$1", f = "DetailHistoryModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteBloodPressureSuspend extends i_2 implements p_2 {

    public final DetailHistoryModel model;
    public final BloodPressure bloodPressure;

    public DeleteBloodPressureSuspend(DetailHistoryModel model, BloodPressure bloodPressure, d_2<? super DeleteBloodPressureSuspend> continuation) {
        super(continuation);
        this.model = model;
        this.bloodPressure = bloodPressure;
    }

    @Override
    public final d_2<j_2> b(Object value, d_2<?> continuation) {
        // Each start builds a new instance with the same model and reading, so every start runs on
        // its own copy.
        return (d_2<j_2>) (d_2) new DeleteBloodPressureSuspend(model, bloodPressure, (d_2) continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // The scope is only cast, not used. The body runs once on the fresh copy, and the result
        // is always the unit value.
        DeleteBloodPressureSuspend suspend = (DeleteBloodPressureSuspend) (Object) b((z_2) scope, (d_2) continuation);
        j_2 unit = j_2.a;
        suspend.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object input) {

        p6.a_2.x(input);

        model.repository.delete(
                bloodPressure
        );

        // No suspension happens, so j always returns the unit value directly.
        return j_2.a;
    }

}
