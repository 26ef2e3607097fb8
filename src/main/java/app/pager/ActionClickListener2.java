/*
 * One click listener class serving many screens. The action code picks the branch and fixes the
 * runtime type that target must have. Branches open popups, dialogs or fragments, update
 * view-model values, or finish an activity. Any code outside 0 to 12 falls to the reminder-edit
 * branch. A code paired with the wrong target type throws ClassCastException on click.
 */
package app.pager;

import android.view.ViewGroup;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bloodpressure.TimeRanges;
import app.bloodsugar.PopupClickListener;
import app.bloodsugar.ui.AddBloodSugarFragment;
import app.bloodsugar.ui.BloodSugarDetailFragment;
import app.bloodsugar.ui.EditRangeFragment;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import app.filter.FilterDialogFragment;
import app.filter.PopupActionClickListener;
import app.filter.PopupDismissListener;
import app.filter.PopupOptionClickListener;
import kotlin.jvm.functions.Function0;
import app.health.BmiInfo;
import app.heartrate.actions.HeartRateClickListener;
import app.heartrate.actions.HeartRatePickerClickListener;
import app.heartrate.detail.HeartRateDetailFragment;
import app.heartrate.dialog.HeartRateInfoDialog;
import app.heartrate.newrecord.NewHeartRateFragment;
import app.popups.PopupDismissCallback;
import app.prefs.BloodPressureSettings;
import app.reminder.dialog.DatePickerFragment;
import app.reminder.Reminder;
import kotlin.jvm.internal.Reflection;
import app.ui.BaseDialogFragment;
import app.ui.base.BloodSugarInfoDialog;
import app.ui.binding.ActivityHeartRateBinding;
import app.ui.binding.DialogDeleteFileBinding;
import app.ui.binding.DialogFilterBinding;
import app.ui.dialog.InputAgeDialog;
import app.common.ToastUtils;
import history.dialog.DeleteFileDialog;
import history.dialog.PopupAllTimeClickListener;
import history.dialog.PopupWeekClickListener;
import history.dialog.SortDialog;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.common.ToolBarView;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.ListEditRangeViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderEditActivity;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener2(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Example: action 2 needs an AddBloodSugarFragment as target, and action 12 needs a
        // ScanActivity.
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ToolBarView toolBarView = (ToolBarView) obj;
                Function0<Unit> onRemoveAds = toolBarView.getOnRemoveAds();
                // The remove-ads callback is optional. With none set, the click does nothing.
                if (onRemoveAds != null) {
                    onRemoveAds.invoke();
                }
                return;
            }
            case 1:
                ((BloodSugarInfoDialog) obj).getViewModel().selectedType.setValue(1);
                return;
            case 2: {
                AddBloodSugarFragment fragment = (AddBloodSugarFragment) obj;
                // requireActivity throws if the fragment is detached, and the host must be a
                // BloodSugarActivity.
                BloodSugarActivity activity = (BloodSugarActivity) fragment.requireActivity();
                int typeId = fragment.getViewModel().selectedType.id;
                EditRangeFragment editRangeFragment = new EditRangeFragment();
                Pair[] pairs = new Pair[1];
                Integer typeIdValue = typeId;
                // Passes the currently selected type id under the key "blood_sugar_type_id", so
                // the range editor opens on the same type.
                pairs[0] = new Pair<>("blood_sugar_type_id", typeIdValue);
                editRangeFragment.setArguments(BundleKt.bundleOf(pairs));
                activity.addFragment(editRangeFragment);
                return;
            }
            case 3:
                ToastUtils.showToast(R.string.comming_soon, (BloodSugarDetailFragment) obj);
                return;
            case 4: {
                ListEditRangeViewModel viewModel = ((EditRangeFragment) obj).getViewModel();
                Integer currentPosition = (Integer) viewModel.unitIndex.getValue();
                // Writes 0 only when the index is null or differs, so observers get no redundant
                // update when 0 is already set.
                if (currentPosition == null || currentPosition.intValue() != 0) {
                    viewModel.unitIndex.setValue(0);
                }
                return;
            }
            case 5: {
                ((DialogFilterBinding) ((FilterDialogFragment) obj).getBinding()).timeButton.setActivated(true);
                Context context = ((FilterDialogFragment) obj).requireContext();
                View inflate = LayoutInflater.from(context).inflate(R.layout.popup_filter_time, null);
                // The popup is as wide as the clicked view, wraps its height and is focusable.
                PopupWindow popupWindow = new PopupWindow(inflate, view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                View findViewById = inflate.findViewById(R.id.btn_none);
                // Each button lookup is null-checked, so the layout may leave out any of the three
                // buttons.
                if (findViewById != null) {
                    findViewById.setOnClickListener(new PopupActionClickListener(0, (FilterDialogFragment) obj, popupWindow));
                }
                TextView textView = (TextView) inflate.findViewById(R.id.btn_am);
                if (textView != null) {
                    // The am button is labelled from getPeriodLabel(true), and the pm button below
                    // from getPeriodLabel(false).
                    textView.setText(TimeRanges.getPeriodLabel(true));
                    textView.setOnClickListener(new PopupClickListener(1, (FilterDialogFragment) obj, popupWindow));
                }
                TextView textView2 = (TextView) inflate.findViewById(R.id.btn_pm);
                if (textView2 != null) {
                    textView2.setText(TimeRanges.getPeriodLabel(false));
                    textView2.setOnClickListener(new PopupOptionClickListener(0, (FilterDialogFragment) obj, popupWindow));
                }
                popupWindow.setOnDismissListener(new PopupDismissListener(0, (FilterDialogFragment) obj));
                // Shown under the clicked view, shifted up by 20 pixels.
                popupWindow.showAsDropDown(view, 0, -20);
                return;
            }
            case 6:
                ((SortDialog) obj).getViewModel().sortOrderLive.setValue(Boolean.TRUE);
                return;
            case 7: {
                InputAgeDialog inputAgeDialog = (InputAgeDialog) obj;
                BloodPressureSettings settings = inputAgeDialog.sharedPref;
                // Without an entered age, closing the dialog also leaves the BMI record screen
                if (!settings.isAgeEntered()) {
                    // The host is finished only when it is AddQuareVexActivity; other hosts stay
                    // open.
                    if (inputAgeDialog.requireActivity() instanceof AddQuareVexActivity) {
                        inputAgeDialog.requireActivity().finish();
                    }
                } else {
                    // With an age already saved, only the dialog is closed and the host stays.
                    inputAgeDialog.dismiss();
                }
                return;
            }
            case 8: {
                HeartRateActivity activity = (HeartRateActivity) obj;
                View inflate = LayoutInflater.from(activity).inflate(R.layout.popup_time_chart, null);
                // These lookups are used without null checks, so the layout must contain all four
                // ids.
                View allTimeView = (TextView) inflate.findViewById(R.id.tvAllTime);
                View thisWeekView = (TextView) inflate.findViewById(R.id.tvThisWeek);
                View thisMonthView = (TextView) inflate.findViewById(R.id.tvThisMonth);
                View datePickView = (TextView) inflate.findViewById(R.id.tvDatePick);
                ((ActivityHeartRateBinding) activity.getBinding()).timeButton.setActivated(true);
                // Same sizing as the filter popup: the width follows the clicked view.
                PopupWindow popupWindow = new PopupWindow(inflate, view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                allTimeView.setOnClickListener(new PopupAllTimeClickListener(activity, popupWindow, 1));
                thisWeekView.setOnClickListener(new PopupWeekClickListener(activity, popupWindow, 1));
                thisMonthView.setOnClickListener(new HeartRateClickListener(0, activity, popupWindow));
                datePickView.setOnClickListener(new HeartRatePickerClickListener(popupWindow, activity));
                popupWindow.setOnDismissListener(new PopupDismissCallback(activity, 1));
                popupWindow.showAsDropDown(view, 0, -20);
                return;
            }
            case 9: {
                Fragment fragment = (HeartRateDetailFragment) obj;
                BaseDialogFragment<DialogDeleteFileBinding> dialog = new DeleteFileDialog();
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                // The child fragment manager ties the dialog to this fragment. The tag is the
                // Kotlin simple class name.
                dialog.show(fragmentManager, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                return;
            }
            case 10: {
                app.heartrate.dialog.SortDialog sortDialog = (app.heartrate.dialog.SortDialog) obj;
                app.heartrate.dialog.SortDialog.SortListener listener = sortDialog.listener;
                if (listener != null) {
                    // The listener is optional. The dialog is dismissed either way.
                    listener.onSortChanged(sortDialog.sortOrder, sortDialog.sortByRate);
                }
                sortDialog.dismiss();
                return;
            }
            case 11: {
                NewHeartRateFragment fragment = (NewHeartRateFragment) obj;
                // bmiInfo is read without a null check, so it must be set before this button can
                // be clicked.
                BmiInfo bmiInfo = fragment.bmiInfo;
                int age = bmiInfo.age;
                int gender = bmiInfo.gender;
                int mode = fragment.heartRateType;
                HeartRateInfoDialog dialog = new HeartRateInfoDialog();
                Pair[] pairs = new Pair[3];
                Integer ageValue = age;
                pairs[0] = new Pair<>("arg_age", ageValue);
                Integer genderValue = gender;
                pairs[1] = new Pair<>("arg_gender", genderValue);
                Integer modeValue = mode;
                pairs[2] = new Pair<>("arg_mode", modeValue);
                // Age, gender and heart-rate mode are passed as the dialog's arguments.
                dialog.setArguments(BundleKt.bundleOf(pairs));
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                dialog.show(fragmentManager, HeartRateInfoDialog.class.getSimpleName());
                return;
            }
            case 12: {
                Activity activity = (ScanActivity) obj;
                activity.finish();
                return;
            }
            default: {
                ReminderEditActivity activity = (ReminderEditActivity) obj;
                // isEdited is reset to false before the date picker opens.
                activity.getViewModel().isEdited = false;
                Reminder reminder = (Reminder) activity.getViewModel().reminder.getValue();
                if (reminder != null) {
                    // The picker starts from the reminder's end date. With no reminder loaded,
                    // nothing is shown. The tag is the picker's full class name.
                    DatePickerFragment.Factory.newInstance(reminder.endDate).show(activity.getSupportFragmentManager(), DatePickerFragment.class.getName());

                }
                return;
            }
        }
    }
}
