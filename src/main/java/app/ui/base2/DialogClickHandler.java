package app.ui.base2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.l0_2;
import androidx.lifecycle.t0_2;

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
import app.heartrate.detail.PopupDismissListener;
import app.heartrate.dialog.SortDialog;
import app.heartrate.newrecord.NewHeartRateFragment;
import app.heartrate.newrecord.SaveHeartRateContinuation;
import app.pager.DialogClickListener;
import app.pager.FilterClickListener;
import app.pager.OptionClickListener;
import app.pager.PeriodClickListener;
import app.records.BloodWrapper;
import app.reminder.dialog.TimePickerFragment;
import app.ui.BaseDialogFragment;
import app.ui.binding.DialogFilterBinding;
import app.ui.binding.HeartRateChartBinding;
import app.ui.binding.RangeInfoBinding;
import app.utils.ListUtils;
import dialog.PurchaseSuccessDialog;
import history.dialog.FilterDialog;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.EditRangeViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;

import app.task.queue.i0_2;

/**
 * One click listener shared by many screens. type picks the branch, and target must be the class
 * that branch casts to, or ClassCastException is thrown. Any type outside 0 to 11 runs the default
 * branch, which treats target as PurchaseSuccessDialog.
 */
public final class DialogClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickHandler(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                final androidx.fragment.app.n_2 purchaseSuccessDialog = (PurchaseSuccessDialog)this.target;
                final int state = PurchaseSuccessDialog.DEFAULT_STATE;
                ah.j_2.e(purchaseSuccessDialog, "this$0");
                purchaseSuccessDialog.r0(false, false);
                break;
            }
            case 11: {
                final ScanActivity scanActivity = (ScanActivity)this.target;
                final int page = ScanActivity.DEFAULT_PAGE;
                ah.j_2.e(scanActivity, "this$0");
                int index = scanActivity.currentIndex;
                // Moves back only while above zero, so the first page never goes negative.
                if (index > 0) {
                    index--;
                    scanActivity.currentIndex = index;
                    scanActivity.selectIndex(index);
                }
                break;
            }
            case 10: {
                final NewHeartRateFragment newHeartRateFragment = (NewHeartRateFragment)this.target;
                int d = NewHeartRateFragment.ARG_BPM;
                ah.j_2.e(newHeartRateFragment, "this$0");
                BloodPressure copy;
                // When editing, the existing record's values are reused. A missing record, or one
                // without bloodPressure, falls back to a new one, as a new entry does.
                if (newHeartRateFragment.isEditing) {
                    final BloodWrapper d2 = newHeartRateFragment.getViewModel().editingRecord;
                    if (d2 == null || (copy = d2.bloodPressure) == null) {
                        copy = new BloodPressure(0L, 511);
                    }
                }
                else {
                    copy = new BloodPressure(0L, 511);
                }
                copy.date = newHeartRateFragment.calendar.getTimeInMillis();
                copy.pulse = newHeartRateFragment.savedBpm;
                copy.tag = newHeartRateFragment.recordType;
                // Heart-rate entries keep systolic and diastolic at zero; only pulse carries the
                // reading.
                copy.diastolic = 0;
                copy.systolic = 0;
                c0.a_2.f(e1.a_2.b(i0_2.b), null, new SaveHeartRateContinuation(newHeartRateFragment, copy, null), 3);
                break;
            }
            case 9: {
                final SortDialog sortDialog = (SortDialog)this.target;
                final int h = SortDialog.defaultValue;
                ah.j_2.e(sortDialog, "this$0");
                sortDialog.updateSortOrder(2);
                break;
            }
            case 8: {
                final HeartRateDetailFragment heartRateDetailFragment = (HeartRateDetailFragment)this.target;
                final int j = HeartRateDetailFragment.ZERO_INDEX;
                ah.j_2.e(heartRateDetailFragment, "this$0");
                c0.a_2.f(e1.a_2.b(i0_2.b), null, new HeartRateDetailFragment.DetailLoadCoroutine(heartRateDetailFragment, null), 3);
                break;
            }
            case 7: {
                final HeartRateChartFragment heartRateChartFragment = (HeartRateChartFragment)this.target;
                final int k = HeartRateChartFragment.DEFAULT_MODE;
                ah.j_2.e(heartRateChartFragment, "this$0");
                ah.j_2.d(view, "it");
                final View inflate = LayoutInflater.from(heartRateChartFragment.l0()).inflate(R.layout.popup_time_chart, null);
                final View textView = (TextView)inflate.findViewById(R.id.tvAllTime);
                final View textView2 = (TextView)inflate.findViewById(R.id.tvThisWeek);
                final View textView3 = (TextView)inflate.findViewById(R.id.tvThisMonth);
                final View textView4 = (TextView)inflate.findViewById(R.id.tvDatePick);
                ((HeartRateChartBinding)heartRateChartFragment.getViewBinding()).timeSelector.setActivated(true);
                // The popup width matches the clicked view. A height of -2 is WRAP_CONTENT, and
                // true makes the popup focusable.
                final PopupWindow popupWindow = new PopupWindow(inflate, view.getMeasuredWidth(), -2, true);
                textView.setOnClickListener(new OptionClickListener(2, heartRateChartFragment, popupWindow));
                textView2.setOnClickListener(new FilterClickListener(2, heartRateChartFragment, popupWindow));
                textView3.setOnClickListener(new PeriodClickListener(1, heartRateChartFragment, popupWindow));
                textView4.setOnClickListener(new DialogClickListener(1, popupWindow, heartRateChartFragment));
                popupWindow.setOnDismissListener(new PopupDismissListener(heartRateChartFragment));
                // A y offset of -20 pixels pulls the popup up over the anchor's lower edge.
                popupWindow.showAsDropDown(view, 0, -20);
                break;
            }
            case 6: {
                final androidx.fragment.app.n_2 sortBmiDialog = (SortBmiDialog)this.target;
                final int l = SortBmiDialog.DEFAULT_SORT_TYPE;
                ah.j_2.e(sortBmiDialog, "this$0");
                sortBmiDialog.r0(false, false);
                break;
            }
            case 5: {
                final HistoryFragment historyFragment = (HistoryFragment)this.target;
                final int m = HistoryFragment.initialIndex;
                ah.j_2.e(historyFragment, "this$0");
                final BaseDialogFragment<DialogFilterBinding> filterDialog = new FilterDialog();
                final l0_2 x3 = historyFragment.x();
                ah.j_2.d(x3, "childFragmentManager");
                filterDialog.u0(x3, ah.p_2.a(FilterDialog.class).b());
                break;
            }
            case 4: {
                final FilterDialogFragment filterDialogFragment = (FilterDialogFragment)this.target;
                final int n = FilterDialogFragment.DEFAULT_SELECTION;
                ah.j_2.e(filterDialogFragment, "this$0");
                final OrderBloodPressure order = filterDialogFragment.orderFilter;
                // orderFilter must be set before this click. A null value throws
                // NullPointerException instead of saving the body position.
                if (order == null) {
                    ah.j_2.g("order");
                    throw null;
                }
                // The body position is set first, so the refreshed views show the new choice.
                order.bodyPosition = 1;
                filterDialogFragment.updateSelectionViews();
                break;
            }
            case 3: {
                final EditRangeFragment editRangeFragment = (EditRangeFragment)this.target;
                final int j2 = EditRangeFragment.ARG_ID;
                ah.j_2.e(editRangeFragment, "this$0");
                final BaseDialogFragment<RangeInfoBinding> rangeInfoDialog = new RangeInfoDialog();
                final l0_2 x = editRangeFragment.x();
                ah.j_2.d(x, "childFragmentManager");
                rangeInfoDialog.u0(x, RangeInfoDialog.class.getSimpleName());
                break;
            }
            case 2: {
                final BloodSugarDetailFragment bloodSugarDetailFragment = (BloodSugarDetailFragment)this.target;
                final int i = BloodSugarDetailFragment.DEFAULT_INDEX;
                ah.j_2.e(bloodSugarDetailFragment, "this$0");
                // Only shows a coming-soon message and changes no state.
                ListUtils.showMessage(R.string.comming_soon, bloodSugarDetailFragment);
                break;
            }
            case 1: {
                final androidx.fragment.app.q_2 addBloodSugarFragment = (AddBloodSugarFragment)this.target;
                final int a = AddBloodSugarFragment.DEFAULT_FLAGS;
                ah.j_2.e(addBloodSugarFragment, "this$0");
                new TimePickerFragment().u0(addBloodSugarFragment.x(), TimePickerFragment.class.getName());
                break;
            }
            case 0: {
                final EditRangeDialog editRangeDialog = (EditRangeDialog)this.target;
                final int h2 = EditRangeDialog.UNIT_INDEX_DEFAULT;
                ah.j_2.e(editRangeDialog, "this$0");
                final EditRangeViewModel editRangeViewModel = editRangeDialog.getEditRangeViewModel();
                // The save is launched on a scope taken from the view model rather than from the
                // dialog.
                c0.a_2.f(t0_2.h(editRangeViewModel), null, new EditRangeSaveContinuation(editRangeViewModel, null), 3);
                break;
            }
        }
    }
}
