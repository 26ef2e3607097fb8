/*
 * Runs one of several click actions, picked by the int type fixed at construction, on target,
 * which must be of the class that case casts to. The actions close the sugar detail, dismiss or
 * open dialogs on a fragment's child fragment manager, and toggle select-all in the sugar and
 * heart rate history lists. They also set the BMI sort order to true and launch deletion of
 * checked barcodes on an IO coroutine. Types 0 to 7 have their own case, and every other value
 * opens a CreateReminderDialog from a ReminderFragment target.
 */
package app.bloodsugar;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarHistoryViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.binding.ActivityScanBinding;
import app.ui.binding.DialogCreateReminderBinding;
import app.ui.binding.DialogSortBmiBinding;
import app.ui.binding.FragmentHistoryHeartRateBinding;

import heartlist.HeartRateAdapter;
import app.bloodsugar.ui.SugarHistoryFragment;
import app.filter.FilterDialogFragment;
import app.health.OrderBloodPressure;
import app.ui.BaseDialogFragment;
import app.ui.base.RangeInfoDialog;
import app.ui.barcode.BarcodeAdapter;
import app.ui.fragment.ReminderFragment;
import app.ui.heartratehistory.HeartRateHistoryFragment;
import app.bmi.ui.SortBmiDialog;
import app.reminder.dialog.CreateReminderDialog;
import evdario.EvdaRioFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import qrscan.DeleteListBarcodeCoroutine;
import app.bloodpressure.BloodWrapper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ClickHandler implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    /**
     * The activity, fragment or dialog the chosen case acts on; its runtime class must match that
     * case's cast.
     */
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Calls closeDetail on the activity directly; ActionClickListener case 0 reaches
                // the same method through a fragment's requireActivity().
                final BloodSugarActivity bloodSugarActivity = (BloodSugarActivity) this.target;
                bloodSugarActivity.closeDetail();
                return;
            }
            // Closes the range info dialog with no other effect.
            case 1: {
                final DialogFragment rangeInfoDialog = (RangeInfoDialog) this.target;
                rangeInfoDialog.dismiss();
                return;
            }
            case 2: {
                final SugarHistoryFragment sugarHistoryFragment = (SugarHistoryFragment) this.target;
                SugarHistoryViewModel viewModel = sugarHistoryFragment.getHistoryViewModel();
                // Toggles selection. When allSelected() holds, every item's selected flag is
                // cleared; otherwise every item is set. The flags change on the list objects
                // themselves, and the same list is then passed to mutableItems.
                if (viewModel.allSelected()) {
                    // If this list is null, no flags change, but mutableHistory is still set to
                    // that null value and selectionChanged still fires.
                    Iterable items = (List) viewModel.getHistoryItems().getValue();
                    if (items != null) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            ((BloodSugarListItem) iterator.next()).selected = false;
                        }
                    }
                    ((MutableLiveData) viewModel.getMutableHistory()).setValue(viewModel.getHistoryItems().getValue());
                } else {
                    Iterable items = (List) viewModel.getHistoryItems().getValue();
                    // A null list ends the click here, so this branch then never sets
                    // selectionChanged.
                    if (items == null) {
                        return;
                    }
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ((BloodSugarListItem) iterator.next()).selected = true;
                    }
                    ((MutableLiveData) viewModel.getMutableHistory()).setValue(items);
                }
                // LiveData dispatches on every setValue even when the value is unchanged, so
                // observers hear about each toggle that reaches this point.
                viewModel.getSelectionChanged().setValue(Boolean.TRUE);
                return;
            }
            case 3: {
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.target;
                // The listener is optional. dismiss() runs whether or not it is present.
                FilterDialogFragment.OrderSelectionListener orderSelectionListener = filterDialogFragment.selectionListener;
                if (orderSelectionListener != null) {
                    OrderBloodPressure orderBloodPressure = filterDialogFragment.orderFilter;
                    // When a listener is present, orderFilter must already be set. A null value
                    // throws UninitializedPropertyAccessException before dismiss(), leaving the
                    // dialog open.
                    if (orderBloodPressure == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    orderSelectionListener.onOrderChanged(orderBloodPressure);
                }
                filterDialogFragment.dismiss();
                return;
            }
            // Opens a new SortBmiDialog under the fragment's child fragment manager, tagged with
            // its simple class name.
            case 4: {
                final Fragment evdaRioFragment = (EvdaRioFragment) this.target;
                final BaseDialogFragment<?> sortBmiDialog = new SortBmiDialog();
                final FragmentManager childFragmentManager = evdaRioFragment.getChildFragmentManager();
                sortBmiDialog.show(childFragmentManager, Reflection.getOrCreateKotlinClass(SortBmiDialog.class).getSimpleName());
                return;
            }
            case 5: {
                final SortBmiDialog sortBmiDialog = (SortBmiDialog) this.target;
                // Sets sortOrderLive to true; ActionClickListener case 6 sets it to false.
                sortBmiDialog.getSortViewModel().sortOrderLive.setValue(Boolean.TRUE);
                return;
            }
            case 6: {
                final HeartRateHistoryFragment heartRateHistoryFragment = (HeartRateHistoryFragment) this.target;
                HeartRateAdapter heartRateAdapter = heartRateHistoryFragment.heartAdapter;
                if (heartRateAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
                    throw null;
                }
                // Android toggles a CheckBox before its click listener runs, so isChecked is the
                // new state. It is copied to every BloodWrapper row, and rows of other types are
                // left as they are.
                boolean isChecked = ((FragmentHistoryHeartRateBinding) heartRateHistoryFragment.getBinding()).cbSelectAll.isChecked();
                for (Object item : heartRateAdapter.items) {
                    if (item instanceof BloodWrapper) {
                        ((BloodWrapper) item).selected = isChecked;
                    }
                }
                // The flags were changed in place with no per-item notifications, so every row is
                // redrawn.
                heartRateAdapter.notifyDataSetChanged();
                HeartRateAdapter currentAdapter = heartRateHistoryFragment.heartAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heartAdapter");
                    throw null;
                }
                // Both action groups are enabled only while getSelectedIds() is non-empty.
                final boolean hasSelection = !currentAdapter.getSelectedIds().isEmpty();
                heartRateHistoryFragment.setPrimaryActionsEnabled(hasSelection);
                heartRateHistoryFragment.setSecondaryActionsEnabled(hasSelection);
                return;
            }
            case 7: {
                final ScanActivity scanActivity = (ScanActivity) this.target;
                BarcodeAdapter barcodeAdapter = scanActivity.adapter;
                if (barcodeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // An empty checked list makes the click do nothing, and no loading layout is
                // shown.
                final ArrayList<Long> list = barcodeAdapter.getCheckedIds();
                if (list.size() > 0) {
                    final View layoutLoading = ((ActivityScanBinding) scanActivity.getBinding()).layoutLoading;
                    // The loading layout is shown before the delete is launched
                    // and is not hidden here.
                    layoutLoading.setVisibility(View.VISIBLE);
                    final ScanViewModel viewModel = scanActivity.getViewModel();
                    final boolean descending = scanActivity.getSharePref().isSortDescending();
                    // Deletion runs in a scope built from Dispatchers.getIO(). The current sort
                    // direction is passed along with the checked ids.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteListBarcodeCoroutine(viewModel, list, descending, null));
                }
                return;
            }
            default: {
                // Opens a new CreateReminderDialog under the reminder fragment's child fragment
                // manager, tagged with its simple class name.
                final Fragment reminderFragment = (ReminderFragment) this.target;
                final BaseDialogFragment<DialogCreateReminderBinding> createReminderDialog = new CreateReminderDialog();
                final FragmentManager childFragmentManager = reminderFragment.getChildFragmentManager();
                createReminderDialog.show(childFragmentManager, Reflection.getOrCreateKotlinClass(CreateReminderDialog.class).getSimpleName());
                return;
            }
        }
    }
}
