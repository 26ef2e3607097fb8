/*
 * Shows the stored blood sugar records as a selectable, sortable list with native ad rows mixed
 * in. The activity view model's bloodSugarsNative list is copied, sorted by the stored sort state,
 * and passed to sugarHistoryWrapCoroutine. A second observer turns historyItems into list rows,
 * calls replaceHistory and restyles the select-all, delete and share controls. Selection is the
 * selected flag on each BloodSugarListItem. Every toggle republishes the list or sets
 * selectionChanged, and updateSelectionState then recomputes the buttons. A new order from the
 * sort dialog arrives in onSortChanged, which stores it, reloads it into the view model and
 * republishes mutableHistory.
 */
package app.bloodsugar.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bloodsugar.coroutines.DateAscComparator
import app.bloodsugar.coroutines.DateDescComparator
import app.bloodsugar.coroutines.ValueAscComparator
import app.bloodsugar.coroutines.ValueDescComparator
import app.bloodsugar.coroutines.deleteSelectedFiles
import app.bloodsugar.coroutines.sugarHistoryWrapCoroutine
import app.bloodsugar.BloodSugarListItem
import app.health.ListItem
import app.health.OrderFragment
import app.ui.base.SortDialogFragment
import app.ui.binding.FragmentSugarHistoryBinding
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarHistoryViewModel
import app.common.showToast
import history.dialog.ShareFileDialog
import kotlinx.coroutines.launch
import nativead.WrapNativeAd
import app.ui.LoadedCallback
import app.common.hide
import app.common.show
import app.common.showDialog
import com.google.android.gms.ads.nativead.NativeAd
import history.dialog.DeleteFileDialog

/**
 * Covers the unchecked cast of the observed list to List<ListItem> in onReady.
 */
@Suppress("UNCHECKED_CAST")
class SugarHistoryFragment : ViewBindingHiltListFragment<ViewBinding>(), SortDialogFragment.OnSortChangedListener {

    /**
     * Casts the generic binding on every access; this holds because createBinding always inflates
     * FragmentSugarHistoryBinding.
     */
    private inline val ui get() = binding as FragmentSugarHistoryBinding
    /**
     * Scoped to the host activity, so this view model is shared with BloodSugarActivity; the
     * history view model below belongs to this fragment alone.
     */
    private val bloodSugarViewModel by activityViewModels<BloodSugarViewModel>()
    private val sugarHistoryViewModel by viewModels<SugarHistoryViewModel>()
    fun getHistoryViewModel() = sugarHistoryViewModel

    override fun createBinding(): ViewBinding = FragmentSugarHistoryBinding.inflate(layoutInflater)
    override fun initListener() {
        ui.cvSort.setOnClickListener { showSortDialog() }
        ui.btnDelete.setOnClickListener { checkAndDeleteSelected() }
        // Index -1 is the select-all or clear-all case of selectionChange.
        ui.btnSelectAll.setOnClickListener { selectionChange(-1) }
        // The export suspends, so it runs in the fragment's lifecycle scope and is cancelled with
        // it.
        ui.btnShare.setOnClickListener { lifecycleScope.launch { exportSelectedSugars() } }
    }

    override fun getRecyclerView(): RecyclerView = ui.rvBloodPressure

    override fun onReady() {
        // The observed list is copied into a new mutable list, so sorting never reorders the list
        // held by the activity view model.
        bloodSugarViewModel.bloodSugarsNative.observe(this) {
            val vm = getHistoryViewModel()
            val raw = mutableListOf<ListItem>()
            raw.addAll(it as List<ListItem>)

            // This runs before sortType and sortDescending are read, so the sort branch uses the
            // state it loads.
            vm.loadSortState()
            // sortType 1 sorts by date and 2 by value; sortDescending picks descending. Any other
            // value keeps the incoming order.
            if (vm.sortType == 1) {
                if (vm.sortDescending) {
                    if (raw.size > 1) raw.sortWith(DateDescComparator())
                } else {
                    if (raw.size > 1) raw.sortWith(DateAscComparator())
                }
            } else if (vm.sortType == 2) {
                if (vm.sortDescending) {
                    if (raw.size > 1) raw.sortWith(ValueDescComparator())
                } else {
                    if (raw.size > 1) raw.sortWith(ValueAscComparator())
                }
            }

            // Launched in the view model's scope, so the work keeps running after the fragment
            // stops and is cancelled only when the view model is cleared.
            vm.viewModelScope.launch {
                sugarHistoryWrapCoroutine(vm, raw)
            }
        }

        getHistoryViewModel().historyItems.observe(this) {
            val vm = getHistoryViewModel()
            val nativeHelper = getNativeHelper()
            val onNativeLoaded = ResultObserverLambda(this)
            // request a native ad only when none is loaded or loading
            if (!vm.isLoading && vm.data == null) {
                nativeHelper.loadWithCallback(LoadedCallback(vm, onNativeLoaded))
            }

            val s2 = bloodSugarViewModel.filter
            val temp = it
            val raw = arrayListOf<ListItem>()

            // An empty history still gets one ad row, followed by an OrderFragment row built from
            // the activity's filter.
            if (temp.isEmpty()) {
                raw.add(WrapNativeAd(System.currentTimeMillis(), vm.data))
                raw.add(OrderFragment(s2, 1))
            } else {
                // native ad slots are inserted after the 1st, 6th and 11th record
                for (child in temp) {
                    raw.add(child)
                    // Sizes are counted after earlier ad rows are added. The first record makes
                    // size 1 and gets an ad, records 2 to 6 bring size to 7, and records 7 to 11
                    // bring it to 13. So three records give record, ad, record, record, and no
                    // more than three ads appear.
                    if (raw.size == 1 || raw.size == 7 || raw.size == 13) {
                        raw.add(WrapNativeAd(System.currentTimeMillis(), vm.data))
                    }
                }
            }

            replaceHistory(raw)

            // ivCheck is hidden here only for the empty case; otherwise updateSelectionState
            // decides whether it shows.
            if (temp.isEmpty()) {
                ui.tvToggleSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary23))
                ui.ivCheck.visibility = View.GONE
                ui.ivSelect.setBackgroundResource(R.drawable.bg_top_check_box_disable)
            } else {
                ui.tvToggleSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary9))
                ui.ivSelect.setBackgroundResource(R.drawable.bg_top_check_box)
            }

            // Select-all is disabled on an empty list, so selectionChange never flips flags on
            // nothing.
            ui.btnSelectAll.isEnabled = temp.isNotEmpty()
            updateSelectionState()
        }

        getHistoryViewModel().selectionState.observe(this) {
            updateSelectionState()
        }
    }

    /**
     * Delete and share are enabled and highlighted together whenever at least one record is
     * selected. The check icon and the select or unselect label follow selectAllState.
     */
    private fun updateSelectionState() {
        val viewFrag = ui.btnSelectAll
        val allSelected = getHistoryViewModel().selectAllState()
        viewFrag.isSelected = allSelected
        ui.btnDelete.isEnabled = getHistoryViewModel().hasSelectedRecords()
        ui.btnShare.isEnabled = getHistoryViewModel().hasSelectedRecords()
        ui.btnShare.isSelected = getHistoryViewModel().hasSelectedRecords()
        ui.btnDelete.isSelected = getHistoryViewModel().hasSelectedRecords()

        if (getHistoryViewModel().selectAllState()) {
            ui.ivCheck.show()
            ui.tvToggleSelect.text = getString(R.string.unselect_all)
        } else {
            ui.tvToggleSelect.text = getString(R.string.select_all)
            ui.ivCheck.hide()
        }
    }

    override fun onSummaryRefresh() {
        val vm = getHistoryViewModel()
        vm.viewModelScope.launch {
            // Deletion runs in the view model's scope, so it is not tied to this fragment's
            // lifecycle.
            vm.deleteSelectedFiles()
        }
    }

    override fun onDataChanged() {
    }

    override fun onItemSelected(appModel: ListItem) {
        val model = getHistoryViewModel()
        // The flag is changed in place. postValue delivers selectionChanged later on the main
        // thread rather than immediately.
        val item = appModel as BloodSugarListItem
        item.selected = !item.selected
        model.selectionChanged.postValue(true)
    }

    private suspend fun exportSelectedSugars() {
        val vm = getHistoryViewModel()
        // Yields null when historyItems has no value or nothing is selected, and the toast is
        // shown instead of the share dialog.
        val file = vm.historyItems.value?.filter { it.selected }?.map { it.bloodSugar }
            ?.let { if (it.isNotEmpty()) vm.repository.exportSugars(it) else null }

        if (file != null) {
            ShareFileDialog.Factory.newInstance(file.absolutePath).show(childFragmentManager, null)
        } else {
            showToast(R.string.something_went_wrong)
        }
    }

    override fun setupViews() {
        super.setupViews()
        // The stored sort state is loaded once the base views exist, before any list data is
        // observed.
        getHistoryViewModel().loadSortState()
    }

    override fun onItemClicked(appModel: ListItem) {
        // Records the tapped row in the view model; nothing else happens on a click here.
        getHistoryViewModel().selectedItem = appModel as BloodSugarListItem
    }

    override fun onItemDeleted(appModel: ListItem) {
        // Opens BloodSugarDetailFragment full screen, passing the record's bloodSugar id under
        // blood_sugar_id.
        val viewFrag = requireActivity() as BloodSugarActivity
        val id = (appModel as BloodSugarListItem).bloodSugar.id
        viewFrag.addFullScreenFragment(BloodSugarDetailFragment().apply {
            arguments = bundleOf("blood_sugar_id" to id)
        })
    }

    override fun onSortChanged(sortType: Int, ascending: Boolean) {
        val model = getHistoryViewModel()
        val mutableList = mutableListOf<BloodSugarListItem>()
        // With no value in mutableHistory there is nothing to reorder, so the method returns
        // before touching preferences.
        mutableList.addAll(model.mutableHistory.value ?: return)
        // The view model stores descending, so ascending is compared with its inverse. Type 1
        // ascending while sortDescending is false is the current order and is skipped.
        if (sortType == model.sortType && ascending == !model.sortDescending) {
            return
        }

        if (sortType == 2) {
            if (ascending) {
                if (mutableList.size > 1) mutableList.sortWith(ValueAscComparator())
            } else {
                if (mutableList.size > 1) mutableList.sortWith(ValueDescComparator())
            }
        } else if (sortType == 1) {
            if (ascending) {
                if (mutableList.size > 1) mutableList.sortWith(DateAscComparator())
            } else {
                if (mutableList.size > 1) mutableList.sortWith(DateDescComparator())
            }
        }

        // The preferences are written before loadSortState, so sortType and sortDescending reflect
        // the new choice by the time observers run.
        model.sharePref.setSortType(sortType)
        // Stored as a descending flag, hence the inversion.
        model.sharePref.setSugarSortDesc(!ascending)
        model.loadSortState()
        // setValue runs the observers synchronously on the main thread with the newly ordered
        // list.
        model.mutableHistory.value = mutableList
    }

    /** Opens the sort dialog; the chosen order comes back through onSortChanged. */
    private fun showSortDialog() {
        showDialog(SortDialogFragment())
    }

    /** Asks to delete the selected rows; with nothing selected no dialog opens. */
    private fun checkAndDeleteSelected() {
        if (getHistoryViewModel().hasSelectedRecords()) {
            showDialog(DeleteFileDialog())
        }
    }

    /**
     * index -1 selects every row, or clears them all when all are already selected; any other
     * index toggles that row. The list is republished so the rows and controls redraw.
     */
    private fun selectionChange(index: Int) {
        val vm = getHistoryViewModel()
        // Nothing is done before historyItems has a value.
        val items = vm.historyItems.value ?: return
        if (index < 0) {
            val select = !vm.selectAllState()
            items.forEach { it.selected = select }
        } else {
            items[index].selected = !items[index].selected
        }
        // The same list instance is set again; setValue still notifies observers, which redraws
        // the rows with their new flags.
        vm.mutableHistory.value = items
        vm.selectionChanged.value = true
    }

    /** The loaded native ad goes into the ad rows of the list (ResultObserverLambda). */
    fun onAdLoaded(nativeAd: NativeAd?) {
        // The ad is applied only once the fragment is at least STARTED, so a result that arrives
        // while it is stopped waits.
        lifecycleScope.launchWhenStarted { applyNativeAd(nativeAd) }
    }

    override fun onAddPressed() {
        val vm = requireActivity() as BloodSugarActivity
        // Saving is turned off on the activity view model before the add screen is shown.
        vm.viewModel.saveEnabled.postValue(false)
        vm.addContentFragment(AddBloodSugarFragment(), true)
    }
}
