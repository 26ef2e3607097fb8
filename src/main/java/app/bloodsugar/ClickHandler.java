package app.bloodsugar;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.a0_2;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarHistoryViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import databinding.ActivityScanBinding;
import databinding.DialogCreateReminderBinding;
import databinding.DialogSortBmiBinding;
import databinding.FragmentHeartRateHistoryBinding;

import heartlist.HeartRateAdapter;
import app.bloodsugar.ui.SugarHistoryFragment;
import app.bloodsugar2.BloodSugarListItem;
import app.filter.FilterDialogFragment;
import app.health.OrderBloodPressure;
import app.ui.BaseDialogFragment;
import app.ui.base2.RangeInfoDialog;
import app.ui.barcode.BarcodeAdapter;
import app.ui.fragment.ReminderFragment;
import app.ui.heartratehistory.HeartRateHistoryFragment;
import app.bmi.ui.SortBmiDialog;
import app.reminder.dialog.CreateReminderDialog;
import dispatch.DispatcherHolder;
import evdario.EvdaRioFragment;
import kotlinrt.Intrinsics;
import kotlinrt.Reflection;
import launcher.CoroutineLauncher;
import qrscan.DeleteListBarcodeCoroutine;
import scope.ScopeFactory;
import wrapper.BloodWrapper;

/**
 * One listener class shared by several screens. type picks the action, and target must have the
 * class that branch casts to, or the cast throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type 8 and higher all reach default, which casts target to ReminderFragment.
        switch (this.type) {
            case 0: {
                final BloodSugarActivity bloodSugarActivity = (BloodSugarActivity) this.target;
                int flags = BloodSugarActivity.NO_FLAGS;
                bloodSugarActivity.closeDetail();
                return;
            }
            case 1: {
                final DialogFragment rangeInfoDialog = (RangeInfoDialog) this.target;
                int clickId = RangeInfoDialog.CLICK_ID;
                rangeInfoDialog.r0(false, false);
                return;
            }
            case 2: {
                final SugarHistoryFragment sugarHistoryFragment = (SugarHistoryFragment) this.target;
                int sortMode = SugarHistoryFragment.DEFAULT_SORT_MODE;
                SugarHistoryViewModel viewModel = sugarHistoryFragment.getViewModel();
                // Toggles selection. When hasAllSynced() holds, every item's selected flag is
                // cleared; otherwise every item is set. The flags change on the list objects
                // themselves, and the same list is then passed to mutableItems.
                if (viewModel.hasAllSynced()) {
                    // Here a null list only skips the loop. mutableItems still receives the
                    // current value, and selectionChanged is still set.
                    Iterable items = (List) viewModel.items.d();
                    if (items != null) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            ((BloodSugarListItem) iterator.next()).selected = false;
                        }
                    }
                    ((a0_2) viewModel.mutableItems).j(viewModel.items.d());
                } else {
                    Iterable items = (List) viewModel.items.d();
                    // Here a null list returns early, so selectionChanged is not set.
                    if (items == null) {
                        return;
                    }
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ((BloodSugarListItem) iterator.next()).selected = true;
                    }
                    ((a0_2) viewModel.mutableItems).j(items);
                }
                // Runs after either branch, unless the early return above was taken.
                viewModel.selectionChanged.j(Boolean.TRUE);
                return;
            }
            case 3: {
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.target;
                int selection = FilterDialogFragment.DEFAULT_SELECTION;
                // The listener is optional. r0(false, false) runs whether or not it is present.
                FilterDialogFragment.OrderSelectionListener orderSelectionListener = filterDialogFragment.selectionListener;
                if (orderSelectionListener != null) {
                    OrderBloodPressure orderBloodPressure = filterDialogFragment.orderFilter;
                    // orderFilter must be set before this click when a listener exists. Otherwise
                    // the uninitialized-property exception for "order" is thrown.
                    if (orderBloodPressure == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    orderSelectionListener.onOrderChanged(orderBloodPressure);
                }
                filterDialogFragment.r0(false, false);
                return;
            }
            case 4: {
                final Fragment evdaRioFragment = (EvdaRioFragment) this.target;
                int index = EvdaRioFragment.DEFAULT_INDEX;
                // A new SortBmiDialog is created on every click and shown under its simple class
                // name as the tag.
                final BaseDialogFragment<DialogSortBmiBinding> sortBmiDialog = new SortBmiDialog();
                final FragmentManager childFragmentManager = evdaRioFragment.getChildFragmentManager();
                sortBmiDialog.show(childFragmentManager, Reflection.getOrCreateKotlinClass(SortBmiDialog.class).getSimpleName());
                return;
            }
            case 5: {
                final SortBmiDialog sortBmiDialog = (SortBmiDialog) this.target;
                int sortType = SortBmiDialog.DEFAULT_SORT_TYPE;
                // Sets ascending to TRUE. ActionClickListener type 6 sets the same value to FALSE.
                sortBmiDialog.getSortViewModel().sortAscending.j(Boolean.TRUE);
                return;
            }
            case 6: {
                final HeartRateHistoryFragment heartRateHistoryFragment = (HeartRateHistoryFragment) this.target;
                int initialIndex = HeartRateHistoryFragment.INITIAL_INDEX;
                HeartRateAdapter heartRateAdapter = heartRateHistoryFragment.heartAdapter;
                if (heartRateAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
                    throw null;
                }
                // The select-all checkbox state is copied to every BloodWrapper. Other item types
                // in the adapter keep their state.
                boolean isChecked = ((FragmentHeartRateHistoryBinding) heartRateHistoryFragment.getBinding()).cbSelectAll.isChecked();
                for (Object item : heartRateAdapter.items) {
                    if (item instanceof BloodWrapper) {
                        ((BloodWrapper) item).checked = isChecked;
                    }
                }
                heartRateAdapter.f();
                // heartAdapter is read and checked again after the loop, not reused from above.
                HeartRateAdapter currentAdapter = heartRateHistoryFragment.heartAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
                    throw null;
                }
                // Both action groups are enabled only while getSelectedItems() is non-empty.
                final boolean hasSelection = !currentAdapter.getSelectedItems().isEmpty();
                heartRateHistoryFragment.setPrimaryActionsEnabled(hasSelection);
                heartRateHistoryFragment.setSecondaryActionsEnabled(hasSelection);
                return;
            }
            case 7: {
                final ScanActivity scanActivity = (ScanActivity) this.target;
                int initialMode = ScanActivity.INITIAL_MODE;
                BarcodeAdapter barcodeAdapter = scanActivity.adapter;
                if (barcodeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                final ArrayList<Long> list = barcodeAdapter.getCheckedIds();
                // With no checked ids nothing happens: the loading layout stays as it is and no
                // coroutine starts.
                if (list.size() > 0) {
                    final View layoutLoading = ((ActivityScanBinding) scanActivity.getBinding()).layoutLoading;
                    // 0 is View.VISIBLE. The loading layout is shown before the delete is launched
                    // and is not hidden here.
                    layoutLoading.setVisibility(0);
                    final ScanViewModel viewModel = scanActivity.getViewModel();
                    final boolean descending = scanActivity.getSharePref().isSortDescending();
                    // Deletion runs in a scope built from DispatcherHolder.io. The current sort
                    // direction is passed along with the checked ids.
                    CoroutineLauncher.launch(ScopeFactory.createScope(DispatcherHolder.io), null, new DeleteListBarcodeCoroutine(viewModel, list, descending, null), 3);
                }
                return;
            }
            default: {
                final Fragment reminderFragment = (ReminderFragment) this.target;
                final int defaultValue = ReminderFragment.DEFAULT_VALUE;
                final BaseDialogFragment<DialogCreateReminderBinding> createReminderDialog = new CreateReminderDialog();
                final FragmentManager childFragmentManager = reminderFragment.getChildFragmentManager();
                // A new CreateReminderDialog is created on every click, tagged with its simple
                // class name.
                createReminderDialog.show(childFragmentManager, Reflection.getOrCreateKotlinClass(CreateReminderDialog.class).getSimpleName());
                return;
            }
        }
    }
}
