package app.heartrate.newrecord;

import androidx.lifecycle.t0_2;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;

import app.heartrate.actions.InsertHeartRateCoroutine;
import app.heartrate.actions.UpdateHeartRateCoroutine;
import app.health.BloodPressure;

import app.task.queue.i0_2;
import app.task.queue.z_2;

import app.functions.p_2;

/**
 * Saving step one: stores the chosen heart-rate type, starts an update or insert for the record,
 * then queues the notify step.
 */
@vg.e_2(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.newrecord.NewHeartRateFragment$saveHeartRate$1", f = "NewHeartRateFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveHeartRateContinuation extends vg.i_2 implements p_2 {
    public final BloodPressure $blood;
    public final NewHeartRateFragment this$0;

    public SaveHeartRateContinuation(NewHeartRateFragment newHeartRateFragment, BloodPressure bloodPressure, tg.d_2<? super SaveHeartRateContinuation> continuation) {
        super(continuation);
        this.this$0 = newHeartRateFragment;
        this.$blood = bloodPressure;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object obj, tg.d_2<?> continuation) {
        // Each run gets a fresh instance carrying the same fragment and record.
        return (tg.d_2<rg.j_2>) (tg.d_2) new SaveHeartRateContinuation(this.this$0, this.$blood, (tg.d_2) continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SaveHeartRateContinuation) (Object) b((z_2) obj, (tg.d_2) obj2)).j(rg.j_2.a);
    }

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        NewHeartRateFragment newHeartRateFragment = this.this$0;
        int initialTab = NewHeartRateFragment.INITIAL_TAB;
        HeartRateViewModel viewModel = newHeartRateFragment.getViewModel();
        // The type goes to the view model and settings before the record write starts.
        int type = viewModel.heartRateType = this.this$0.heartRateType;
        viewModel.sharePref.setHeartRateType(type);
        // isEditing picks update over insert, and the same record object goes to either.
        if (this.this$0.isEditing) {
            HeartRateViewModel viewModel2 = this.this$0.getViewModel();
            BloodPressure bloodPressure2 = this.$blood;
            viewModel2.getClass();
            ah.j_2.e(bloodPressure2, "blood");
            c0.a_2.f(t0_2.h(viewModel2), i0_2.b, new UpdateHeartRateCoroutine(viewModel2, bloodPressure2, null), 2);
        } else {
            HeartRateViewModel viewModel3 = this.this$0.getViewModel();
            BloodPressure bloodPressure3 = this.$blood;
            viewModel3.getClass();
            ah.j_2.e(bloodPressure3, "blood");
            c0.a_2.f(t0_2.h(viewModel3), i0_2.b, new InsertHeartRateCoroutine(viewModel3, bloodPressure3, null), 2);
        }
        // The notify step is queued only after one of the two writes has been launched.
        f.b_2.c(this.this$0).d(new SaveHeartRateNotifyContinuation(this.this$0, this.$blood, null));
        return rg.j_2.a;
    }
}
