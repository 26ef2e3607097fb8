/*
 * Handles clicks for several unrelated screens in one listener: the constructor stores an action
 * code and the object to act on, and onClick casts that object to the type the code expects before
 * acting. Codes 0 to 8 each name a fixed target type, such as the toolbar, the blood sugar info
 * dialog, the add, detail and page fragments, the sort dialog, the age dialog and the heart rate
 * detail fragment. Any other code treats the target as the reminder edit activity. A target of the
 * wrong type for its code fails with ClassCastException on click, not at construction.
 */
package app.pager;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torvozo.p41_bloodpressure.ui.common.ToolBarView;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderEditActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.InputAgeDialogBinding;

import app.bloodsugar.ui.AddBloodSugarFragment;

import app.bloodsugar.ui.BloodSugarDetailFragment;

import app.bloodsugar.ui.BloodSugarPageFragment;
import app.util.FragmentNavigator;

import app.reminder.dialog.DatePickerFragment;

import app.reminder.Reminder;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.base.BloodSugarInfoDialog;

import history.dialog.SortDialog;

import app.heartrate.detail.HeartRateDetailFragment;


import app.ui.dialog.InputAgeDialog;

import kotlin.Unit;

/* Click listener shared by several screens; {@code type} selects the action. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Action code read by onClick; it must match the runtime type of outer, since each branch
     * casts without checking.
     */
    public final int type;
    /**
     * Target of the action, cast per code and checked non-null in every branch, so a null target
     * throws on click.
     */
    public final Object outer;

    public ActionClickListener(int r1, Object obj) {
        this.type = r1;
        this.outer = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ToolBarView toolBarView = (ToolBarView) this.outer;
                Intrinsics.checkNotNullParameter(toolBarView, "this$0");
                // The language callback is optional; with none set, the click does nothing.
                Function0<Unit> onLanguage = toolBarView.getOnLanguage();
                if (onLanguage != null) {
                    onLanguage.invoke();
                    return;
                }
                return;
            case 1:
                BloodSugarInfoDialog infoDialog = (BloodSugarInfoDialog) this.outer;
                Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                infoDialog.getViewModel().selectedType.setValue(0);
                return;
            case 2:
                AddBloodSugarFragment addBloodSugarFragment = (AddBloodSugarFragment) this.outer;
                Intrinsics.checkNotNullParameter(addBloodSugarFragment, "this$0");
                BloodSugarInfoDialog bloodSugarInfoDialog = new BloodSugarInfoDialog();
                FragmentManager childFragmentManager = addBloodSugarFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // Shown on the add fragment's child fragment manager with no tag, so the info
                // dialog belongs to that fragment.
                bloodSugarInfoDialog.show(childFragmentManager, null);
                return;
            case 3:
                BloodSugarDetailFragment bloodSugarDetailFragment = (BloodSugarDetailFragment) this.outer;
                Intrinsics.checkNotNullParameter(bloodSugarDetailFragment, "this$0");
                // Sharing runs as a coroutine on the fragment's lifecycle scope and starts only
                // once the fragment is at least started.
                LifecycleOwnerKt.getLifecycleScope(bloodSugarDetailFragment).launchWhenStarted(new BloodSugarDetailFragment.ShareFileCoroutine(bloodSugarDetailFragment, null));
                return;
            case 4:
                BloodSugarPageFragment bloodSugarTabFragment = (BloodSugarPageFragment) this.outer;
                Intrinsics.checkNotNullParameter(bloodSugarTabFragment, "this$0");
                ((BloodSugarActivity) bloodSugarTabFragment.requireActivity()).showAddRecord();
                return;
            case 5:
                SortDialog sortDialog = (SortDialog) this.outer;
                Intrinsics.checkNotNullParameter(sortDialog, "this$0");
                sortDialog.getViewModel().setSortType(3);
                return;
            case 6:
                InputAgeDialog inputAgeDialog = (InputAgeDialog) this.outer;
                Intrinsics.checkNotNullParameter(inputAgeDialog, "this$0");
                // Empty or non-numeric text makes parseInt throw NumberFormatException before the
                // age is stored, the listener runs or the dialog closes; for the text "42", age 42
                // is stored and passed on.
                int parseInt = Integer.parseInt(String.valueOf(((InputAgeDialogBinding) inputAgeDialog.getBinding()).ageInput.getText()));
                inputAgeDialog.age = parseInt;
                InputAgeDialog.OnAgeSelectedListener onAgeSelectedListener = inputAgeDialog.listener;
                if (onAgeSelectedListener != null) {
                    onAgeSelectedListener.onAgeSelected(parseInt);
                }
                // The dialog is dismissed even when no listener is set, after the age has been
                // stored.
                inputAgeDialog.dismiss();
                return;
            case 7:
                HeartRateDetailFragment heartRateDetailFragment = (HeartRateDetailFragment) this.outer;
                Intrinsics.checkNotNullParameter(heartRateDetailFragment, "this$0");
                try {
                    // Any exception while closing is printed and swallowed, so it never leaves the
                    // click handler.
                    FragmentNavigator.closeFragment(heartRateDetailFragment);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                // Code 8 uses the SortDialog target only to dismiss it.
                DialogFragment dialogFragment = (history.dialog.SortDialog) this.outer;

                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            default:
                ReminderEditActivity reminderEditActivity = (ReminderEditActivity) this.outer;
                Intrinsics.checkNotNullParameter(reminderEditActivity, "this$0");
                // The edited flag is set before the null check, so it is set even when no picker
                // is shown.
                reminderEditActivity.getViewModel().isEdited = true;
                Reminder reminder = (Reminder) reminderEditActivity.getViewModel().reminder.getValue();
                if (reminder != null) {
                    // The picker opens on the reminder's start date and is tagged with the picker
                    // class name; with no reminder loaded, nothing is shown.
                    DatePickerFragment.Factory.newInstance(reminder.startDate).show(reminderEditActivity.getSupportFragmentManager(), DatePickerFragment.class.getName());
                }
                return;
        }
    }
}
