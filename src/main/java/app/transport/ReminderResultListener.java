/*
 * Handles two owner-specific callbacks. A result from the reminder editor starts a reminder update
 * in the view model's scope. A picker change sets the systolic value on the record being added.
 * owner must be a ReminderFragment or a PlusAddRecordActivity respectively, or the cast fails.
 */
package app.transport;

import android.content.Intent;
import android.database.Cursor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel;

import app.health.BloodPressure;
import app.remind.coroutines.UpdateEditReminderSuspend;
import app.ui.fragment.ReminderFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ReminderResultListener implements NumberPicker.OnValueChangeListener, ActivityResultCallback {
    @Override
    public final void onActivityResult(Object output) {
        final ReminderFragment tmp;
        tmp = (ReminderFragment) owner;
        final ActivityResult result = (ActivityResult) output;
        Intrinsics.checkNotNullParameter(tmp, "this$0");
        // -1 is Activity.RESULT_OK; cancelled results and results without data are ignored.
        if (result.getResultCode() == -1) {
            final Intent data = result.getData();
            if (data != null) {
                // When the extra is missing, the id is -1, and that value is still passed on to
                // the update coroutine.
                final long id = data.getLongExtra("extra_reminder_id", -1L);
                final RemindViewModel viewModel = tmp.getViewModel();
                viewModel.getClass();
                // The coroutine runs in the view model's scope with default start, so it is
                // cancelled when that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateEditReminderSuspend(id, viewModel, null));
            }
        }
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        final PlusAddRecordActivity tmp;
        tmp = (PlusAddRecordActivity) owner;
        Intrinsics.checkNotNullParameter(tmp, "this$0");
        BloodPressure record = tmp.getAddRecordViewModel().currentRecord.getValue();
        if (record != null) {
            record.systolic = newVal;
        }
        AddRecordViewModel.notifyChanged(tmp.getAddRecordViewModel());
        // The tutorial check runs only on the first value change per activity. tutorialShown is
        // set even when the preference says the tutorial was already shown, so later changes skip
        // the preference read.
        if (!tmp.tutorialShown) {
            if (!tmp.getSharePref().isShowTutorialRecord()) {
                tmp.scheduleTutorial();
            }
            tmp.tutorialShown = true;
        }
    }

    public final Object owner;

    public ReminderResultListener(Object owner) {
        this.owner = owner;
    }
}
