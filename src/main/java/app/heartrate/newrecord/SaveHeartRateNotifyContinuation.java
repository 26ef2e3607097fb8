package app.heartrate.newrecord;

import app.health.BloodPressure;

import app.task.queue.z_2;

import wrapper.BloodWrapper;

import app.functions.p_2;

/**
 * Saving step two: notifies the view model for an edit, or the listener for a new record. Both get
 * the record id.
 */
@vg.e_2(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.newrecord.NewHeartRateFragment$saveHeartRate$1$1", f = "NewHeartRateFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveHeartRateNotifyContinuation extends vg.i_2 implements p_2 {
    public final BloodPressure $blood;
    public final NewHeartRateFragment this$0;

    public SaveHeartRateNotifyContinuation(NewHeartRateFragment newHeartRateFragment, BloodPressure bloodPressure, tg.d_2<? super SaveHeartRateNotifyContinuation> continuation) {
        super(continuation);
        this.this$0 = newHeartRateFragment;
        this.$blood = bloodPressure;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object obj, tg.d_2<?> continuation) {
        return (tg.d_2<rg.j_2>) (tg.d_2) new SaveHeartRateNotifyContinuation(this.this$0, this.$blood, (tg.d_2) continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SaveHeartRateNotifyContinuation) (Object) b((z_2) obj, (tg.d_2) obj2)).j(rg.j_2.a);
    }

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        NewHeartRateFragment fragment = this.this$0;
        fragment.getClass();
        // A failure here is logged and does not block the notification below.
        try {
            androidx.appcompat.widget.m_2.o(fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.this$0.isEditing) {
            this.this$0.getViewModel().editRecordLive.k(new BloodWrapper(this.$blood.recordId, this.$blood));
        } else {
            // With no listener attached, nothing is notified for a new record.
            NewHeartRateFragment.OnBloodSavedListener onBloodSavedListener = this.this$0.listener;
            if (onBloodSavedListener != null) {
                onBloodSavedListener.onBloodSaved(new BloodWrapper(this.$blood.recordId, this.$blood));
            }
        }
        return rg.j_2.a;
    }
}
