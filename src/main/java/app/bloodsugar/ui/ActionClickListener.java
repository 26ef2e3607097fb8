/*
 * Routes a click to one of ten actions picked by an int code, using the object held alongside that
 * code. Codes 0 to 8 each cast target to a fixed fragment, dialog or activity type and act on it,
 * and any other code treats target as a CreateReminderDialog. Every case first null-checks target,
 * so a null target throws before any view, model or preference is touched. Cases update a binding,
 * a view model, a LiveData value or a preference, call back a listener, or launch one coroutine on
 * the activity's lifecycle scope.
 */
package app.bloodsugar.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import app.heartrate.detail.HeartRateChartFragment;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.HistoryViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderEditActivity;
import app.ui.binding.AddBloodSugarBinding;
import app.filter.FilterDialogFragment;
import app.ui.dialog.InputGenderDialog;
import app.dispatch.HistoryFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import app.health.OrderBloodPressure;
import app.prefs.BloodPressureSettings;
import app.bloodpressure.BloodWrapper;
import app.reminder.dialog.CreateReminderDialog;
import app.reminder.ReminderType;
import app.bmi.ui.SortBmiDialog;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

import java.util.Iterator;
import java.util.List;

/**
 * One listener class serves many buttons, so type and target must be paired consistently; a target
 * of the wrong class fails with ClassCastException when the button is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch case; any value outside 0 to 8 falls through to the reminder-dialog case.
     */
    public final int type;
    /**
     * Object that the chosen case casts and acts on; its runtime class must match the class that
     * case expects.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) { type = i; target = obj; }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                AddBloodSugarFragment fragment = (AddBloodSugarFragment) target;
                // Throws NullPointerException when target is null, before the binding is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Acts only when the current unit is not already 1, so a second tap changes
                // nothing. For example, with unitType 0, button 2 becomes selected, the icons
                // swap, and the model is switched to unit 1.
                if (fragment.getModel().unitType != 1) {
                    ((AddBloodSugarBinding) fragment.getBinding()).type1Button.setSelected(false);
                    ((AddBloodSugarBinding) fragment.getBinding()).type2Button.setSelected(true);
                    View ivType1 = ((AddBloodSugarBinding) fragment.getBinding()).ivType1;
                    Intrinsics.checkNotNullExpressionValue(ivType1, "binding.ivType1");
                    // INVISIBLE keeps the icon's layout space so the row does not shift.
                    ivType1.setVisibility(View.INVISIBLE);
                    View ivType2 = ((AddBloodSugarBinding) fragment.getBinding()).ivType2;
                    Intrinsics.checkNotNullExpressionValue(ivType2, "binding.ivType2");
                    ivType2.setVisibility(View.VISIBLE);
                    // The views are updated first, and the model is moved to the same unit 1 that
                    // the guard above tests for.
                    fragment.getModel().switchUnit(1);
                    return;
                }
                return;
            }
            case 1: {
                FilterDialogFragment dialog = (FilterDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                OrderBloodPressure orderBloodPressure = dialog.orderFilter;
                // A null orderFilter throws UninitializedPropertyAccessException naming "order",
                // not a plain NullPointerException.
                if (orderBloodPressure == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                // Sets arm to 1 and then redraws the selection views, so the dialog shows the new
                // value.
                orderBloodPressure.arm = 1;
                dialog.updateSelectionViews();
                return;
            }
            case 2: {
                HistoryFragment fragment = (HistoryFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HistoryViewModel model = fragment.getHistoryViewModel();
                // Works as a select-all toggle. When every row is already selected, all flags are
                // cleared; otherwise all are set.
                if (model.isAllSelected()) {
                    Iterable iterable = (List) model.bloodPressuresView.getValue();
                    if (iterable != null) {
                        // Flags are changed in place on the wrapper objects, so the list is
                        // republished afterwards to notify observers.
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) ((BloodWrapper) it.next()).selected = false;
                    }
                    ((MutableLiveData) model.bloodPressuresLive).setValue(model.bloodPressuresView.getValue());
                } else {
                    Iterable iterable = (List) model.bloodPressuresView.getValue();
                    // With no list loaded, this branch returns without setting loadingLive, unlike
                    // the clearing branch.
                    if (iterable == null) return;
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) ((BloodWrapper) it.next()).selected = true;
                    ((MutableLiveData) model.bloodPressuresLive).setValue(iterable);
                }
                // Both paths that reach this line end by setting loadingLive to true.
                model.loadingLive.setValue(Boolean.TRUE);
                return;
            }
            case 3: {
                AddRecordActivity activity = (AddRecordActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FancyShowCaseQueue queue = activity.queue;
                // A null queue throws UninitializedPropertyAccessException naming "queue".
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
                // The queue is cancelled before the preference call, so it is stopped even if that
                // call fails.
                queue.cancel(true);
                activity.getSharePref().enableShowTutorialRecord();
                return;
            }
            case 4: {
                InputGenderDialog dialog = (InputGenderDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                BloodPressureSettings bloodPressureSettings = dialog.sharedPref;
                if (bloodPressureSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                // When no gender is saved, the dialog is not dismissed. The host activity is
                // finished instead, but only if it is an AddQuareVexActivity. With a saved gender,
                // the dialog simply dismisses.
                if (!bloodPressureSettings.isSaveGender()) {
                    if (dialog.requireActivity() instanceof AddQuareVexActivity) dialog.requireActivity().finish();
                    return;
                } else {
                    dialog.dismiss();
                    return;
                }
            }
            case 5: {
                SortBmiDialog dialog = (SortBmiDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Passes sort code 4 to the dialog's sort view model; nothing else is changed
                // here.
                dialog.getSortViewModel().setSortType(4);
                return;
            }
            case 6: {
                HeartRateChartFragment fragment = (HeartRateChartFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing is forwarded if no record is currently selected or no listener is
                // attached.
                BloodWrapper record = fragment.getViewModel().selectedRecordLive.getValue();
                if (record != null) {
                    HeartRateChartFragment.HeartRateChartListener listener = fragment.listener;
                    if (listener != null) listener.onRecordSelected(record);
                }
                return;
            }
            case 7: {
                ScanActivity activity = (ScanActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This case only delegates to the activity and keeps no state of its own.
                activity.requestCameraPermission();
                return;
            }
            case 8: {
                ReminderEditActivity activity = (ReminderEditActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // launchWhenStarted runs the save coroutine only while the activity is at least
                // STARTED and suspends it otherwise. The null continuation is how a new coroutine
                // lambda instance is created.
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new ReminderEditActivity.SaveReminderCoroutine(activity, null));
                return;
            }
            default: {
                // Any type value other than 0 to 8 reaches here, so target must be a
                // CreateReminderDialog.
                CreateReminderDialog dialog = (CreateReminderDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                CreateReminderDialog.CreateReminderListener listener = dialog.listener;
                // A missing listener is skipped, but dismiss still runs afterwards.
                if (listener != null) listener.onReminderCreated(ReminderType.CUSTOM);
                // Dismisses after the callback, so the listener runs while the dialog is still
                // showing.
                dialog.dismiss();
                return;
            }
        }
    }
}
