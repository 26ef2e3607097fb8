/*
 * Shows the heart-rate history list with selection, sorting, deleting and sharing, and mixes
 * native-ad rows into it for non-VIP users. The observers registered in onReady drive the screen:
 * recordsLive rebuilds the adapter's rows and resets the toolbar, filterState puts the loaded ad
 * into the banner and the ad rows or removes them, and loading toggles the overlay. heartAdapter
 * and bmiInfo are lateinit and are assigned in setupViews, so setupViews must run before any
 * observer or click handler reaches them. Sort and delete go through child dialogs that call back
 * into onSortChanged and onDeleteConfirmed.
 */
package app.ui.heartratehistory

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.health.BmiInfo
import heartlist.HeartRateAdapter
import app.heartrate.dialog.SortDialog
import app.bloodpressure.BloodWrapper
import app.prefs.BloodPressureSettings
import app.ui.binding.FragmentHistoryHeartRateBinding
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel
import dagger.hilt.android.AndroidEntryPoint
import history.dialog.DeleteFileDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import nativead.WrapNativeAd

@AndroidEntryPoint
class HeartRateHistoryFragment : BaseHiltFragment<FragmentHistoryHeartRateBinding>(), SortDialog.SortListener, DeleteFileDialog.DeleteFileListener {
    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onReady() {
        viewModel.recordsLive.observe(this) { newList ->
            bmiInfo = sharePref.bmiInfo
            val adapter = heartAdapter
            val isVip = sharePref.isVip
            // A single WrapNativeAd instance fills every ad slot and carries whatever ad
            // filterState holds at that moment, which may be null.
            val adItem = WrapNativeAd(0L, viewModel.filterState.value)
            val itemsWithAds = ArrayList<Any>()
            itemsWithAds.addAll(newList)
            // Non-VIP users get ad items at positions 1, 8 and 14
            if (!isVip) {
                // For example, 20 records get ads at 1, 8 and 14 (23 rows), 10 records get ads at
                // 1 and 8 (12 rows), 5 records get one at 1, and an empty list gets one lone ad
                // row.
                if (itemsWithAds.size < 1) {
                    itemsWithAds.add(adItem)
                } else if (itemsWithAds.size < 8) {
                    itemsWithAds.add(1, adItem)
                } else {
                    val size = itemsWithAds.size
                    itemsWithAds.add(1, adItem)
                    itemsWithAds.add(8, adItem)
                    if (size >= 14) {
                        itemsWithAds.add(14, adItem)
                    }
                }
            }
            val mode = sharePref.heartModeFilterOrDefault
            val info = bmiInfo
            adapter.mode = mode
            adapter.age = info.age
            adapter.gender = info.gender
            // The adapter's list is replaced in place and fully redrawn, so the select-all box and
            // both action groups are reset to match.
            val newItems = ArrayList<Any>(itemsWithAds)
            ArrayList(adapter.currentList)
            adapter.currentList.clear()
            adapter.currentList.addAll(newItems)
            adapter.notifyDataSetChanged()
            binding.btnSelectAll.isChecked = false
            setSecondaryActionsEnabled(false)
            setPrimaryActionsEnabled(false)
            // The emptiness test uses the records and not itemsWithAds, so a lone ad row still
            // shows the empty layout.
            if (newList.isEmpty()) {
                binding.btnSort.isVisible = false
                binding.rcvHistory.isVisible = false
                binding.layoutTool.isVisible = false
                binding.layoutEmpty.isVisible = true
            } else {
                binding.btnSort.isVisible = true
                binding.rcvHistory.isVisible = true
                binding.layoutTool.isVisible = true
                binding.layoutEmpty.isVisible = false
            }
        }
        viewModel.loading.observe(this) { isLoading ->
            binding.layoutLoading.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        // A null ad hides the banner and strips every ad row. A loaded ad is put into the banner
        // and into the existing ad rows, which are then refreshed one by one.
        viewModel.filterState.observe(this) { nativeAd ->
            if (nativeAd == null) {
                binding.layoutAd.hideAd()
                val adapter = heartAdapter
                // Indexes are collected last-first so removing one does not shift the others
                val adIndexes = ArrayList<Int>()
                adapter.currentList.forEachIndexed { index, item ->
                    if (item is WrapNativeAd) {
                        adIndexes.add(0, index)
                    }
                }
                for (index in adIndexes) {
                    // The bounds check skips an index that no longer fits the list.
                    if (index > -1 && index < adapter.currentList.size) {
                        adapter.currentList.removeAt(index)
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                binding.layoutAd.setNativeAd(nativeAd)
                val adapter = heartAdapter
                adapter.currentList.forEachIndexed { index, item ->
                    if (item is WrapNativeAd) {
                        item.nativeAd = nativeAd
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    lateinit var heartAdapter: HeartRateAdapter

    var hostListener: HistoryListener? = null
    lateinit var bmiInfo: BmiInfo

    @Inject
    lateinit var sharePref: BloodPressureSettings

    val viewModel: HeartRateViewModel by activityViewModels()

    override fun createBinding(): FragmentHistoryHeartRateBinding = FragmentHistoryHeartRateBinding.inflate(layoutInflater)

    override fun onDeleteConfirmed() {
        // A pendingDeleteId of 0 means no single row is pending, so every selected id is deleted.
        val ids = if (viewModel.pendingDeleteId == 0L) heartAdapter.selectedIds else arrayListOf(viewModel.pendingDeleteId)
        viewModel.deleteHeartRate(ids)
        // The toolbar is recomputed from whatever selection the adapter still reports after the
        // delete call.
        val hasSelection = heartAdapter.selectedIds.isNotEmpty()
        setPrimaryActionsEnabled(hasSelection)
        setSecondaryActionsEnabled(hasSelection)
        binding.btnSelectAll.isChecked = heartAdapter.allSelected
    }

    override fun setupViews() {
        bmiInfo = sharePref.bmiInfo
        setPrimaryActionsEnabled(false)
        setSecondaryActionsEnabled(false)
        heartAdapter = HeartRateAdapter(sharePref.heartModeFilterOrDefault, bmiInfo.age, bmiInfo.gender)
        heartAdapter.setOnDetailClick {
            hostListener?.onHistoryRecordSelected(it)
        }
        // The row is found by matching hash codes so it can be redrawn. Delete and share stay
        // enabled only while at least one id is selected.
        heartAdapter.setOnItemSelected { hashCode, b ->
            val index = heartAdapter.currentList.indexOfFirst { it.hashCode() == hashCode }
            heartAdapter.notifyItemChanged(index)
            setPrimaryActionsEnabled(heartAdapter.selectedIds.isNotEmpty())
            setSecondaryActionsEnabled(heartAdapter.selectedIds.isNotEmpty())
            binding.btnSelectAll.isChecked = heartAdapter.allSelected
        }
        heartAdapter.setOnDeleteClick {
            binding.btnDelete.callOnClick()
            // Set after the button's click cleared it, so confirming deletes this row alone.
            viewModel.deleteId = it.record.recordId
        }
        binding.rcvHistory.adapter = heartAdapter
        // An ad is requested only when adLoadResult holds no value, and the loaded ad is passed to
        // the view model's postFilterState.
        if (viewModel.adLoadResult.value == null) nativeHelper.loadNativeAd { viewModel.postFilterState(it) }
    }

    override fun initListener() {
        binding.btnSort.setOnClickListener {
            SortDialog().show(childFragmentManager, null)
        }
        binding.btnSelectAll.setOnClickListener {
            heartAdapter.selectAll(binding.btnSelectAll.isChecked)
            val hasSelection = heartAdapter.selectedIds.isNotEmpty()
            setPrimaryActionsEnabled(hasSelection)
            setSecondaryActionsEnabled(hasSelection)
        }
        binding.btnDelete.setOnClickListener {
            // The toolbar's delete is for the selected records.
            viewModel.deleteId = 0L
            DeleteFileDialog().show(childFragmentManager, null)
        }
        binding.btnShare.setOnClickListener {
            lifecycleScope.launch { heartRateShareJob() }
        }
    }

    /**
     * Enables or disables the delete icon, label and button as one group.
     */
    fun setPrimaryActionsEnabled(enable: Boolean) {
        binding.ivDelete.isEnabled = enable
        binding.tvDelete.isEnabled = enable
        binding.btnDelete.isEnabled = enable
    }

    /**
     * Enables or disables the share icon, label and button as one group. Every caller shown passes
     * the same flag to both groups.
     */
    fun setSecondaryActionsEnabled(enable: Boolean) {
        binding.ivShare.isEnabled = enable
        binding.tvShare.isEnabled = enable
        binding.btnShare.isEnabled = enable
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host context does not implement HistoryListener, the failed cast is caught
            // and hostListener stays null, so detail clicks do nothing.
            hostListener = context as HistoryListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Index 2 sorts by heart rate (SortDialog and the view model count 1 as time), any other
     * index by time. With no records nothing is stored, so
     * the chosen sort is not saved either.
     */
    override fun onSortChanged(index: Int, isDecrease: Boolean) {
        val model = viewModel
        val list = ArrayList<BloodWrapper>()
        // A null list is treated as empty, so nothing is sorted or saved.
        val current = model.heartRateList.value
        if (current != null) {
            list.addAll(current)
        }
        if (list.isNotEmpty()) {
            // For example, index 2 with isDecrease set turns pulses 60, 90 and 75 into 90, 75 and
            // 60.
            if (isDecrease) {
                if (index == 2) {
                    list.sortByDescending { it.record.pulse }
                } else {
                    list.sortByDescending { it.record.date }
                }
            } else if (index == 2) {
                list.sortBy { it.record.pulse }
            } else {
                list.sortBy { it.record.date }
            }
            // The sorted copy is written back to the LiveData.
            model.heartRateList.value = list
            model.settings.heartSortType = index
            model.settings.heartSortDecrease = isDecrease
        }
    }

    /**
     * Returns false no matter what the list holds.
     */
    override fun hasHistory(): Boolean = false

    interface HistoryListener {
        fun onHistoryRecordSelected(record: BloodWrapper)
    }
}
