/*
 * Routes several unrelated callbacks through one class holding a single target. Each callback
 * casts target to the type it expects: a Kotlin function for LiveData changes, a ReminderFragment
 * for activity results, a PlusAddRecordActivity for number picker changes and a BillingManager for
 * purchase updates. Only the callback matching the target's type can be used; any other throws
 * ClassCastException.
 */
package app.reminder;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import com.android.billingclient.api.BillingResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



import app.billing.BillingManager;
import app.billing.PurchasesUpdatedContinuation;
import app.health.BloodPressure;
import app.remind.coroutines.NewReminderAddedSuspend;
import app.ui.fragment.ReminderFragment;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel;


import java.util.List;

public final class ListenerAdapter implements NumberPicker.OnValueChangeListener, ActivityResultCallback, Observer {
    public final Object target;

    public ListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void onChanged(Object obj) {
        // Forwards the observed value unchanged to the wrapped function.
        Function1 function = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    public void onActivityResult(Object obj) {
        ReminderFragment reminderFragment = (ReminderFragment) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        // -1 is Activity.RESULT_OK; cancelled or failed results, and results without data, are
        // ignored.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                // A missing extra yields -1, which is still passed on to the view model.
                long reminderId = intent.getLongExtra("extra_reminder_id", -1L);
                RemindViewModel viewModel = reminderFragment.getViewModel();
                viewModel.getClass();
                // Runs in viewModelScope, so the work is cancelled if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewReminderAddedSuspend(reminderId, viewModel, null));
            }
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int value) {
        PlusAddRecordActivity plusAddRecordActivity = (PlusAddRecordActivity) this.target;
        Intrinsics.checkNotNullParameter(plusAddRecordActivity, "this$0");
        BloodPressure record = plusAddRecordActivity.getAddRecordViewModel().currentRecord.getValue();
        // A missing current record skips the update, but listeners are still notified.
        if (record != null) {
            record.diastolic = value;
        }
        AddRecordViewModel.notifyChanged(plusAddRecordActivity.getAddRecordViewModel());
        // The in-memory flag means the preference is read at most once per activity instance; it
        // is set even when the stored flag says the tutorial was already shown.
        if (!plusAddRecordActivity.tutorialShown) {
            if (!plusAddRecordActivity.getSharePref().isTutorialShown()) {
                plusAddRecordActivity.scheduleTutorial();
            }
            plusAddRecordActivity.tutorialShown = true;
        }
    }

    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager billingManager = (BillingManager) this.target;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Uses a new main-thread scope not tied to any lifecycle; list is passed on without a null
        // check.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchasesUpdatedContinuation(billingManager, billingResult, list, null));
    }
}
