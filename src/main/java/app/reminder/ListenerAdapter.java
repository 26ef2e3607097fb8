package app.reminder;

import android.content.Intent;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.t0_2;

import app.billing.BillingManager;
import app.billing.PurchasesUpdatedContinuation;
import app.health.BloodPressure;
import app.observer.ObserverHost;
import app.remind.coroutines.NewReminderAddedSuspend;
import app.ui.fragment.ReminderFragment;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel;

import app.task.queue.i0_2;

import java.util.List;

/**
 * One adapter serves several single-method callbacks. The runtime type of target depends on which
 * callback is used, and a wrong target throws ClassCastException on the cast.
 */
public final class ListenerAdapter implements f5.b_2.a_2, NumberPicker.d_2, androidx.activity.result.b_2, b0_2 {
    public final Object target;

    public ListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Object a() {
        d5.s_2 holder = (d5.s_2) this.target;
        // Every entry from holder.b.n() is rescheduled with value 1. The callback always returns
        // null.
        for (x4.r entry : holder.b.n()) {
            holder.c.scheduleReminder(entry, 1);
        }
        return null;
    }

    @Override
    public void e(Object obj) {
        zg.l_2 function = (zg.l_2) this.target;
        int defaultValue = ObserverHost.DEFAULT_VALUE;
        ah.j_2.e(function, "$tmp0");
        function.g(obj);
    }

    @Override
    public void b(Object obj) {
        ReminderFragment reminderFragment = (ReminderFragment) this.target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int defaultValue = ReminderFragment.DEFAULT_VALUE;
        ah.j_2.e(reminderFragment, "this$0");
        // -1 is Activity.RESULT_OK. Cancelled results and results without an Intent are ignored.
        if (result.r == -1) {
            Intent intent = result.s;
            if (intent != null) {
                // A missing extra gives -1, which is passed on to the coroutine unchanged.
                long reminderId = intent.getLongExtra("extra_reminder_id", -1L);
                RemindViewModel viewModel = reminderFragment.getViewModel();
                viewModel.getClass();
                c0.a_2.f(t0_2.h(viewModel), null, new NewReminderAddedSuspend(reminderId, viewModel, null), 3);
            }
        }
    }

    @Override
    public void c(int value) {
        PlusAddRecordActivity plusAddRecordActivity = (PlusAddRecordActivity) this.target;
        int defaultFlag = PlusAddRecordActivity.DEFAULT_FLAG;
        ah.j_2.e(plusAddRecordActivity, "this$0");
        BloodPressure record = plusAddRecordActivity.getAddRecordViewModel().currentRecord.d();
        if (record != null) {
            record.diastolic = value;
        }
        // Observers are notified even when there is no current record.
        AddRecordViewModel.notifyChanged(plusAddRecordActivity.getAddRecordViewModel());
        // The flag limits the preference check to the first picker change per activity instance.
        if (!plusAddRecordActivity.tutorialShown) {
            if (!plusAddRecordActivity.getSharePref().isTutorialShown()) {
                plusAddRecordActivity.scheduleTutorial();
            }
            plusAddRecordActivity.tutorialShown = true;
        }
    }

    public void onPurchasesUpdated(b3.f_2 billingResult, List list) {
        BillingManager billingManager = (BillingManager) this.target;
        ah.j_2.e(billingManager, "this$0");
        ah.j_2.e(billingResult, "billingResult");
        lh.c_2 dispatcher = i0_2.a;
        c0.a_2.f(e1.a_2.b(kh.k_2.a), null, new PurchasesUpdatedContinuation(billingManager, billingResult, list, null), 3);
    }
}
