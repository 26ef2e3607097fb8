/*
 * Handles clicks for many screens through a single View.OnClickListener, choosing a branch by the
 * integer type given at construction. Each case casts target to one screen class and acts on it:
 * it dismisses a dialog, steps a scan zoom back, saves a heart-rate record or a range edit on a
 * coroutine, opens a filter, range-info or time-picker dialog, changes a sort or filter choice,
 * shows a time-range popup or shows a toast. Both fields are final, so one instance always takes
 * the same branch with the same target. Cases 8 and 10 each build a fresh scope on the IO
 * dispatcher, while case 0 launches in the view model's scope.
 */
package app.ui.base;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import app.bloodsugar.coroutines.EditRangeSaveContinuation;
import app.bloodsugar.ui.AddBloodSugarFragment;
import app.bloodsugar.ui.BloodSugarDetailFragment;
import app.bloodsugar.ui.EditRangeFragment;
import app.bmi.ui.SortBmiDialog;
import app.dispatch.HistoryFragment;
import app.filter.FilterDialogFragment;
import app.health.BloodPressure;
import app.health.OrderBloodPressure;
import app.heartrate.detail.HeartRateChartFragment;
import app.heartrate.detail.HeartRateDetailFragment;
import app.heartrate.detail.ShareDataContinuation;
import app.heartrate.detail.PopupDismissListener;
import app.heartrate.dialog.SortDialog;
import app.heartrate.newrecord.NewHeartRateFragment;
import app.heartrate.newrecord.SaveHeartRateContinuation;
import app.pager.DialogClickListener;
import app.pager.FilterClickListener;
import app.pager.OptionClickListener;
import app.pager.PeriodClickListener;
import app.bloodpressure.BloodWrapper;
import app.reminder.dialog.TimePickerFragment;
import app.ui.BaseDialogFragment;
import app.ui.binding.DialogFilterBinding;
import app.ui.binding.FragmentHeartRateChartBinding;
import app.ui.binding.RangeInfoBinding;
import app.common.ToastUtils;
import dialog.PurchaseSuccessDialog;
import history.dialog.FilterDialog;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.EditRangeViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;

/**
 * One click listener shared by many screens. type picks the branch, and target must be the class
 * that branch casts to, or ClassCastException is thrown. Any type outside 0 to 11 runs the default
 * branch, which treats target as PurchaseSuccessDialog.
 */
public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Fixed for each instance; the caller must pass the case number that matches the class of
     * target.
     */
    public final int type;
    /**
     * The object the chosen case casts and acts on, such as a fragment, dialog or activity.
     */
    public final Object target;

    public DialogClickHandler(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Each case casts first and checks for null after: a target of the wrong class fails at
        // the cast, and a null target fails at the check.
        switch (this.type) {
            default: {
                final DialogFragment purchaseSuccessDialog = (PurchaseSuccessDialog)this.target;
                Intrinsics.checkNotNullParameter(purchaseSuccessDialog, "this$0");
                // Only closes the dialog; no other state changes.
                purchaseSuccessDialog.dismiss();
                break;
            }
            case 11: {
                final ScanActivity scanActivity = (ScanActivity)this.target;
                Intrinsics.checkNotNullParameter(scanActivity, "this$0");
                int index = scanActivity.seekProgress;
                // Moves back only while above zero, so the first page never goes negative.
                if (index > 0) {
                    // For example, with seekProgress 3 a click stores 2 and calls setZoomLevel(2);
                    // at 0 nothing changes and no zoom call is made.
                    index--;
                    scanActivity.seekProgress = index;
                    scanActivity.setZoomLevel(index);
                }
                break;
            }
            case 10: {
                final NewHeartRateFragment newHeartRateFragment = (NewHeartRateFragment)this.target;
                Intrinsics.checkNotNullParameter(newHeartRateFragment, "this$0");
                BloodPressure copy;
                // When editing, the existing record's values are reused. A missing record, or one
                // without bloodPressure, falls back to a new one, as a new entry does.
                if (newHeartRateFragment.isForEdit) {
                    // selectedItem may be null, for example if nothing was chosen, and the check
                    // below covers that.
                    final BloodWrapper d2 = newHeartRateFragment.getViewModel().selectedItem;
                    if (d2 == null || (copy = d2.record) == null) {
                        copy = new BloodPressure(0L, 511);
                    }
                }
                else {
                    copy = new BloodPressure(0L, 511);
                }
                // The date, pulse and tag come from the fragment's current picker state. When
                // editing, copy is the same object as the view model's record, so these writes
                // change that record in place before the save.
                copy.date = newHeartRateFragment.calendar.getTimeInMillis();
                copy.pulse = newHeartRateFragment.currentBpm;
                copy.tag = newHeartRateFragment.heartRateType;
                // Heart-rate entries keep systolic and diastolic at zero; only pulse carries the
                // reading.
                copy.diastolic = 0;
                copy.systolic = 0;
                // The save runs on a newly built IO scope with the fragment and the filled record;
                // onClick returns without waiting for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveHeartRateContinuation(newHeartRateFragment, copy, null));
                break;
            }
            case 9: {
                final SortDialog sortDialog = (SortDialog)this.target;
                Intrinsics.checkNotNullParameter(sortDialog, "this$0");
                // Always passes the fixed value 2, so this button always selects the same sort
                // order.
                sortDialog.updateSortOrder(2);
                break;
            }
            case 8: {
                final HeartRateDetailFragment heartRateDetailFragment = (HeartRateDetailFragment)this.target;
                Intrinsics.checkNotNullParameter(heartRateDetailFragment, "this$0");
                // The share work runs on a fresh IO scope with the fragment, and the click returns
                // at once.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareDataContinuation(heartRateDetailFragment, null));
                break;
            }
            case 7: {
                final HeartRateChartFragment heartRateChartFragment = (HeartRateChartFragment)this.target;
                Intrinsics.checkNotNullParameter(heartRateChartFragment, "this$0");
                // view is the clicked anchor. Its measured width sizes the popup, so it must
                // already have been laid out, or the width is 0.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                final View inflate = LayoutInflater.from(heartRateChartFragment.requireContext()).inflate(R.layout.popup_time_chart, null);
                final View textView = (TextView)inflate.findViewById(R.id.tvAllTime);
                final View textView2 = (TextView)inflate.findViewById(R.id.tvThisWeek);
                final View textView3 = (TextView)inflate.findViewById(R.id.tvThisMonth);
                // The four options are looked up in the inflated popup layout; a missing ID would
                // make the setOnClickListener calls below throw NullPointerException.
                final View textView4 = (TextView)inflate.findViewById(R.id.tvDatePick);
                ((FragmentHeartRateChartBinding)heartRateChartFragment.getBinding()).rlGroupTimePick.setActivated(true);
                // The popup width matches the clicked view. A height of -2 is WRAP_CONTENT, and
                // true makes the popup focusable.
                final PopupWindow popupWindow = new PopupWindow(inflate, view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                textView.setOnClickListener(new OptionClickListener(2, heartRateChartFragment, popupWindow));
                textView2.setOnClickListener(new FilterClickListener(2, heartRateChartFragment, popupWindow));
                textView3.setOnClickListener(new PeriodClickListener(1, heartRateChartFragment, popupWindow));
                // Every option listener gets both the fragment and the popup, so a pick can act
                // and then close it; the date-pick listener takes them in the opposite order from
                // the other three.
                textView4.setOnClickListener(new DialogClickListener(1, popupWindow, heartRateChartFragment));
                // The dismiss listener receives the fragment, whose rlGroupTimePick was marked
                // activated just above.
                popupWindow.setOnDismissListener(new PopupDismissListener(heartRateChartFragment));
                // A y offset of -20 pixels pulls the popup up over the anchor's lower edge.
                popupWindow.showAsDropDown(view, 0, -20);
                break;
            }
            case 6: {
                final DialogFragment sortBmiDialog = (SortBmiDialog)this.target;
                Intrinsics.checkNotNullParameter(sortBmiDialog, "this$0");
                // Closes the BMI sort dialog and does nothing else.
                sortBmiDialog.dismiss();
                break;
            }
            case 5: {
                final HistoryFragment historyFragment = (HistoryFragment)this.target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                final BaseDialogFragment<DialogFilterBinding> filterDialog = new FilterDialog();
                final FragmentManager x3 = historyFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(x3, "childFragmentManager");
                // Each click creates and shows a new FilterDialog in the child fragment manager,
                // tagged with its simple class name.
                filterDialog.show(x3, Reflection.getOrCreateKotlinClass(FilterDialog.class).getSimpleName());
                break;
            }
            case 4: {
                final FilterDialogFragment filterDialogFragment = (FilterDialogFragment)this.target;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                final OrderBloodPressure order = filterDialogFragment.orderFilter;
                // orderFilter must be set before this click. A null value throws
                // NullPointerException instead of saving the body position.
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    // throw null only marks that the call above never returns.
                    throw null;
                }
                // The body position is set first, so the refreshed views show the new choice.
                order.bodyPosition = 1;
                // Redraws the selection views after the field is written, so they read the new
                // bodyPosition.
                filterDialogFragment.updateSelectionViews();
                break;
            }
            case 3: {
                final EditRangeFragment editRangeFragment = (EditRangeFragment)this.target;
                Intrinsics.checkNotNullParameter(editRangeFragment, "this$0");
                final BaseDialogFragment<RangeInfoBinding> rangeInfoDialog = new RangeInfoDialog();
                final FragmentManager x = editRangeFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(x, "childFragmentManager");
                // Shown in the child fragment manager and tagged with its simple class name, like
                // FilterDialog in case 5.
                rangeInfoDialog.show(x, RangeInfoDialog.class.getSimpleName());
                break;
            }
            case 2: {
                final BloodSugarDetailFragment bloodSugarDetailFragment = (BloodSugarDetailFragment)this.target;
                Intrinsics.checkNotNullParameter(bloodSugarDetailFragment, "this$0");
                // Only shows a coming-soon message and changes no state.
                ToastUtils.showToast(R.string.comming_soon, bloodSugarDetailFragment);
                break;
            }
            case 1: {
                final Fragment addBloodSugarFragment = (AddBloodSugarFragment)this.target;
                Intrinsics.checkNotNullParameter(addBloodSugarFragment, "this$0");
                // Tagged with the fully qualified class name, unlike cases 3 and 5, which use
                // simple names.
                new TimePickerFragment().show(addBloodSugarFragment.getChildFragmentManager(), TimePickerFragment.class.getName());
                break;
            }
            case 0: {
                final EditRangeDialog editRangeDialog = (EditRangeDialog)this.target;
                Intrinsics.checkNotNullParameter(editRangeDialog, "this$0");
                // The view model is read once, so the launch scope and the continuation use the
                // same instance.
                final EditRangeViewModel editRangeViewModel = editRangeDialog.getEditRangeViewModel();
                // The save is launched on a scope taken from the view model rather than from the
                // dialog.
                BuildersKt.launch(ViewModelKt.getViewModelScope(editRangeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditRangeSaveContinuation(editRangeViewModel, null));
                break;
            }
        }
    }
}
