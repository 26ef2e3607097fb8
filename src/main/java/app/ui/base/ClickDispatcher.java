/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The creator passes
 * an action number and the object that action works on, and onClick casts target to the type that
 * number expects and runs that screen's handler. The actions launch a reset coroutine, switch a
 * blood sugar unit, edit filter or sort state, dismiss tutorial overlays, show dialogs, open this
 * app's system settings page and request a runtime permission. Several actions read properties
 * that must already be set, and when one is still null the Kotlin uninitialized-property exception
 * is thrown with that property's name.
 */
package app.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.bloodsugar.coroutines.EditRangeResetContinuation;
import app.bloodsugar.ui.AddBloodSugarFragment;
import app.bmi.ui.SortBmiDialog;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.dispatch.HistoryFragment;
import app.filter.FilterDialogFragment;
import app.health.OrderBloodPressure;
import app.heartrate.detail.HeartRateChartFragment;
import app.heartrate.dialog.SortDialog;
import app.heartrate.newrecord.NewHeartRateFragment;
import app.permission.PermissionHelper;
import app.prefs.BloodPressureSettings;
import app.reminder.ReminderType;
import app.reminder.dialog.CreateReminderDialog;
import app.reminder.dialog.TimePickerFragment;
import app.setting.SettingFragment;
import app.ui.BaseDialogFragment;
import app.ui.binding.AddBloodSugarBinding;
import app.ui.binding.ActivityAddRecordPlusBinding;
import app.ui.binding.DialogDeleteFileBinding;
import history.dialog.DeleteFileDialog;
import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.EditRangeViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderEditActivity;
import com.torvozo.p41_bloodpressure.ui.feature.setting.SettingViewModel;

/**
 * Shared click listener for several screens; {@code caseIndex} selects the action
 * and {@code target} is the screen or view it acts on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Must match the type of target: a mismatched pair fails with ClassCastException on click, and
     * any value outside 0..13 runs the settings action, so it needs a SettingFragment.
     */
    public final int caseIndex;
    /**
     * Not checked until a click, when each branch first fails fast if it is null.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                // Action 0 starts EditRangeResetContinuation in the view model's own scope, so the
                // work is cancelled when the view model is cleared, not when the dialog's view
                // goes away.
                EditRangeDialog editRangeDialog = (EditRangeDialog) this.target;
                Intrinsics.checkNotNullParameter(editRangeDialog, "this$0");
                EditRangeViewModel editRangeViewModel = editRangeDialog.getEditRangeViewModel();
                editRangeViewModel.getClass();
                // CoroutineStart.DEFAULT schedules the coroutine at once, and onClick returns
                // without waiting for it to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(editRangeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditRangeResetContinuation(editRangeViewModel, null));
                return;
            }
            case 1: {
                AddBloodSugarFragment addBloodSugarFragment = (AddBloodSugarFragment) this.target;
                Intrinsics.checkNotNullParameter(addBloodSugarFragment, "this$0");
                // Action 1 acts only when unitType is non-zero: it selects btnTypeMg, deselects
                // btnTypeMmol, shows ivType1, hides ivType2 and then switches the model to unit 0.
                // When unitType is already 0 the click does nothing.
                if (addBloodSugarFragment.getModel().unitType != 0) {
                    ((AddBloodSugarBinding) addBloodSugarFragment.getBinding()).btnTypeMg.setSelected(true);
                    ((AddBloodSugarBinding) addBloodSugarFragment.getBinding()).btnTypeMmol.setSelected(false);
                    View ivType1 = ((AddBloodSugarBinding)
                            addBloodSugarFragment.getBinding()).ivType1;
                    Intrinsics.checkNotNullExpressionValue(ivType1, "binding.ivType1");
                    ivType1.setVisibility(View.VISIBLE);
                    View ivType2 = ((AddBloodSugarBinding)
                            addBloodSugarFragment.getBinding()).ivType2;
                    Intrinsics.checkNotNullExpressionValue(ivType2, "binding.ivType2");
                    // INVISIBLE rather than GONE keeps the space of ivType2 in the layout, so the
                    // other views do not shift when the unit changes.
                    ivType2.setVisibility(View.INVISIBLE);
                    addBloodSugarFragment.getModel().switchUnit(0);
                    return;
                }
                return;
            }
            case 2: {
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                // Action 2 sets bodyPosition to 3 on the dialog's order object and then redraws
                // the selection views; the value is stored as is, with no range check here.
                OrderBloodPressure orderBloodPressure =
                        filterDialogFragment.orderFilter;
                if (orderBloodPressure != null) {
                    orderBloodPressure.bodyPosition = 3;
                    filterDialogFragment.updateSelectionViews();
                    return;
                } else {
                    // This call always throws, so the throw null after it is never reached; the
                    // same holds for every such pair below.
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
            }
            case 3: {
                DetailHistoryActivity detailHistoryActivity = (DetailHistoryActivity) this.target;
                Intrinsics.checkNotNullParameter(detailHistoryActivity, "this$0");
                // Action 3 ends the share-record tutorial: it sets the preference flag first, then
                // hides the overlay, then cancels the rest of the queue. The three properties are
                // checked in that order, so the flag may already be written when a later missing
                // property throws.
                BloodPressureSettings bloodPressureSettings =
                        detailHistoryActivity.sharePref;
                if (bloodPressureSettings != null) {
                    bloodPressureSettings.enableShowTutorialShareRecord();
                    FancyShowCaseView fancyShowCaseView =
                            detailHistoryActivity.fancyView;
                    if (fancyShowCaseView != null) {
                        fancyShowCaseView.hide();
                        FancyShowCaseQueue showCaseQueue =
                                detailHistoryActivity.tutorialSequence;
                        if (showCaseQueue != null) {
                            showCaseQueue.cancel(true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("queue");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharePref");
                throw null;
            }
            case 4: {
                // Action 4 shows a new DeleteFileDialog on this fragment's child fragment manager,
                // tagged with the dialog class's simple name; each click creates and shows a new
                // instance.
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                BaseDialogFragment<DialogDeleteFileBinding> createReminderDialog =
                        new DeleteFileDialog();
                FragmentManager childFragmentManager = historyFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                createReminderDialog.show(childFragmentManager,
                        Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                return;
            }
            case 5: {
                // Action 5 gets the overlay itself as its target rather than a screen, and the
                // click only hides it.
                FancyShowCaseView fancyShowCaseView = (FancyShowCaseView) this.target;
                Intrinsics.checkNotNullParameter(fancyShowCaseView, "$fancyShowCaseView");
                fancyShowCaseView.hide();
                return;
            }
            case 6: {
                PlusAddRecordActivity plusAddRecordActivity =
                        (PlusAddRecordActivity) this.target;
                Intrinsics.checkNotNullParameter(plusAddRecordActivity, "this$0");
                // Action 6 cancels the record tutorial queue, sets the preference flag and turns
                // swiping back on for viewPager; if the queue was never set it throws before it
                // touches the flag or the pager.
                FancyShowCaseQueue showCaseQueue = plusAddRecordActivity.tutorialQueue;
                if (showCaseQueue != null) {
                    showCaseQueue.cancel(true);
                    plusAddRecordActivity.getSharePref().enableShowTutorialRecord();
                    ((ActivityAddRecordPlusBinding) plusAddRecordActivity.getBinding())
                            .viewPager.setScrolling(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
            }
            case 7: {
                SortBmiDialog sortBmiDialog = (SortBmiDialog) this.target;
                Intrinsics.checkNotNullParameter(sortBmiDialog, "this$0");
                // Action 7 stores sort type 0 in the sort dialog's view model.
                sortBmiDialog.getSortViewModel().setSortType(0);
                return;
            }
            case 8: {
                HeartRateChartFragment heartRateChartFragment =
                        (HeartRateChartFragment) this.target;
                // Action 8 does the same as action 4, using the heart rate chart fragment's child
                // fragment manager.
                Intrinsics.checkNotNullParameter(heartRateChartFragment, "this$0");
                BaseDialogFragment<DialogDeleteFileBinding> createReminderDialogsss = new DeleteFileDialog();
                FragmentManager childFragmentManagersss = heartRateChartFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManagersss, "childFragmentManager");
                createReminderDialogsss.show(childFragmentManagersss, Reflection.getOrCreateKotlinClass(DeleteFileDialog.class).getSimpleName());
                return;
            }
            case 9: {
                // Action 9 passes false to updateSortBy on the sort dialog.
                SortDialog sortDialog = (SortDialog) this.target;
                Intrinsics.checkNotNullParameter(sortDialog, "this$0");
                sortDialog.updateSortBy(false);
                return;
            }
            case 10: {
                NewHeartRateFragment newHeartRateFragment = (NewHeartRateFragment) this.target;
                Intrinsics.checkNotNullParameter(newHeartRateFragment, "this$0");
                // Action 10 opens the age and gender dialog with argument 2.
                newHeartRateFragment.showAgeGenderDialog(2);
                return;
            }
            case 11: {
                ScanActivity scanActivity = (ScanActivity) this.target;
                Intrinsics.checkNotNullParameter(scanActivity, "this$0");
                // Action 11 sets pendingPermissionRequest before it leaves for the system
                // app-details screen; the flag stays true even when the screen fails to start.
                scanActivity.pendingPermissionRequest = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // A package: URI built from getPackageName makes the details page open on this
                    // app's own entry.
                    intent.setData(Uri.parse("package:" + scanActivity.getPackageName()));
                    // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page out of
                    // this app's back stack, and out of the recents list once the user leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    scanActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Log.d("naoh", "openSettings: error");
                    e.printStackTrace();
                    return;
                }
            }
            case 12: {
                ReminderEditActivity reminderEditActivity =
                        (ReminderEditActivity) this.target;
                Intrinsics.checkNotNullParameter(reminderEditActivity, "this$0");
                // The time picker opens only when reminderLiveData.getValue() is non-null; otherwise the
                // click is ignored.
                if (reminderEditActivity.getViewModel().reminder.getValue() != null) {
                    new TimePickerFragment()
                            .show(reminderEditActivity.getSupportFragmentManager(),
                                    TimePickerFragment.class.getName());
                    return;
                }
                return;
            }
            case 13: {
                CreateReminderDialog createReminderDialog = (CreateReminderDialog) this.target;
                Intrinsics.checkNotNullParameter(createReminderDialog, "this$0");
                CreateReminderDialog.CreateReminderListener
                        createReminderListener = createReminderDialog.listener;
                // The listener is optional, and dismiss() runs whether or not one is set.
                if (createReminderListener != null) {
                    // MEDICINE is the reminder type this button reports to the listener.
                    createReminderListener.onReminderCreated(ReminderType.MEDICINE);
                }
                createReminderDialog.dismiss();
                return;
            }
            default: {
                // The default action toggles sync in settings. Both permissionHelper and
                // activityLauncher must already be set, and they are checked before the permission
                // is, so a missing one throws even when the permission is held.
                SettingFragment settingFragment = (SettingFragment) this.target;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                SettingViewModel settingViewModel = settingFragment.getSettingViewModel();
                PermissionHelper permissionHelper = settingFragment.permissionHelper;
                if (permissionHelper != null) {
                    ActivityResultLauncher activityLauncher = settingFragment.activityLauncher;
                    if (activityLauncher != null) {
                        settingViewModel.getClass();
                        Log.d("hehe111", "toggleSynchronizedGoogleFit: per");
                        // With the permission the toggle runs at once. Without it, API 29 and
                        // later ask for ACTIVITY_RECOGNITION through the launcher, and the
                        // launcher's own result callback handles the answer. Older versions return
                        // without toggling, because that runtime permission only exists from API
                        // 29.
                        if (permissionHelper.hasPermission()) {
                            settingViewModel.toggleSynchronizedGoogleFit();
                            return;
                        } else if (Build.VERSION.SDK_INT >= 29) {
                            activityLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
                            return;
                        } else {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                    throw null;
                }
            }
        }
    }

    public ClickDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
