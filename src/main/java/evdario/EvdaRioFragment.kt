/*
 * Shows a fragment's weight and BMI history as a list, with ad rows mixed in, and lets the user
 * select, delete, sort and share the entries. The activity-shared track model's orderLive sets the
 * history model's dateFilter and triggers loadWeightBmis. The history model's visibleItems then
 * rebuilds the adapter rows and button states, and selection changes refresh the select-all, share
 * and delete buttons. Sharing runs exportReport, which builds a PdfReport from the visible items
 * off the main thread, serializes it to a cache file and opens ShareFileDialog with its path.
 * Every observer uses weightBmiAdapter, so setupAdapter must have assigned it before any of them
 * fires.
 */
package evdario

import listeners.EvdaRioAdapter
import nativead.WrapNativeAd
import app.analytics.AnalyticsBundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.bloodpressure.BmiUtils
import app.ui.base.ClickDispatcher2
import app.ui.base.MultiActionClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.heartmonitor.bloodpressuretracker.R
import app.ui.binding.FragmentEvdaRioBinding
import com.torvozo.p41_bloodpressure.App
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history.WeightCyriLinActivity
import com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.EvdaRioViewModel
import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity
import com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel
import app.bloodsugar.ActionClickListener
import app.bloodsugar.ClickHandler
import common.roundOneDecimal
import history.dialog.DeleteFileDialog
import history.dialog.ShareFileDialog
import events.RefreshEvent
import events.ChangeUnitBmiEvent
import app.common.hide
import app.common.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.health.BmiInfo
import app.health.ListItem
import app.health.OrderWeightBmi
import app.weight.WeightBmiItem
import bmi.historydelete.deleteSelectedFiles
import app.health.OrderFragment
import app.health.PdfReport
import app.bloodsugar.ui.IndexedObserver
import app.bloodsugar.ui.PickerValueObserver
import app.bloodsugar.ui.ScreenObserverRouter
import app.bloodsugar.ui.FunctionObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.BloodPressureSettings
import app.bmi.ui.SortBmiDialog
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Also acts as the listener for DeleteFileDialog, through deleteRecord, and for SortBmiDialog,
 * through onSortApplied.
 */
class EvdaRioFragment : BaseFragment<FragmentEvdaRioBinding>(), DeleteFileDialog.DeleteFileListener,
    SortBmiDialog.SortDialogListener {

    /**
     * isInitBmi() on these settings picks imperial units (lb, ft/in) over metric for the list and
     * for the report.
     */
    lateinit var sharePref: BloodPressureSettings

    /**
     * Scoped to this fragment through ownerProducer, so the selection and filter state go away
     * with the fragment rather than the activity.
     */
    val historyViewModel: EvdaRioViewModel by viewModels(ownerProducer = { this })

    /**
     * Shared with the host activity; its orderLive carries the date filter chosen elsewhere.
     */
    private val trackViewModel: TrackViewBmiModel by activityViewModels()

    /**
     * Lateinit: any access before setupAdapter throws UninitializedPropertyAccessException.
     */
    private lateinit var weightBmiAdapter: EvdaRioAdapter
    override fun observeViewModel() {
        // A null order still goes to the adapter as its summary, but the filter is copied and the
        // list reloaded only for a non-null value.
        trackViewModel.orderLive.observe(this, ScreenObserverRouter({ it: OrderWeightBmi? ->
            weightBmiAdapter.summary = it
            weightBmiAdapter.notifyDataSetChanged()
            it?.also {
                historyViewModel.dateFilter = it
                historyViewModel.loadWeightBmis()
            }

        }, 6))
        // Any change to the selection flag reloads the list, which in turn feeds visibleItems
        // below.
        historyViewModel.selectionFlagState.observe(
            this, IndexedObserver({
                historyViewModel.loadWeightBmis()

            }, 5)
        )

        // Rebuilds the full row list, with data rows plus ad or order rows, on each emission, then
        // re-derives the sort card, select label and button states.
        historyViewModel.visibleItems.observe(this,  PickerValueObserver(4,{ it: List<WeightBmiItem> ->

            Log.d("hehehehe","update history:${it.size}")
            val displayRecord = mutableListOf<ListItem>()

            // When no chart data has been prepared yet, an ExportReportCallback request is queued;
            // the ad rows built just below still receive the current, possibly null, chartData.
            if (historyViewModel.chartData == null) {
                getRequester().request(ExportReportCallback(this))

            }
            if (it.isEmpty()) {
                displayRecord.add(WrapNativeAd(System.currentTimeMillis(), historyViewModel.chartData))

                // An empty history shows one ad row followed by an order row for the current
                // filter instead of data rows.
                displayRecord.add(OrderFragment(historyViewModel.dateFilter, 3))
            }else{
                val iterator = it.iterator()

                // an extra row follows the 1st, 7th and 13th entries
                while (iterator.hasNext()) {

                    val weightBmi = iterator.next()
                    displayRecord.add(weightBmi)
                    // The size is checked after the earlier ad rows have been added, so ads follow
                    // the 1st, 6th and 11th entries: entry 1 makes size 1, then the ad makes 2;
                    // entry 6 makes 7, then the ad makes 8; entry 11 makes 13.
                    if (displayRecord.size != 1 && displayRecord.size != 7 && displayRecord.size != 13) continue
                    displayRecord.add(WrapNativeAd(System.currentTimeMillis(), historyViewModel.chartData))
                }}



            // Clears the adapter's list in place and refills it, rather than assigning a new list.
            weightBmiAdapter.items.clear()
            weightBmiAdapter.items.addAll(displayRecord)
            weightBmiAdapter.notifyDataSetChanged()

            //adapter
            weightBmiAdapter.useImperial = sharePref.isInitBmi()
            weightBmiAdapter.notifyDataSetChanged()
            // Điều khiển hiển thị của CardView cv_sort
            if (it.size <= 1 && historyViewModel.hasActiveFilter().not()){
                binding.cvSort.visibility = View.INVISIBLE
            }else{
                historyViewModel.hasActiveFilter().let {
                    binding.cvSort.visibility = View.VISIBLE
                }
            }


            // Colours and check-box background switch between enabled and disabled looks; the tick
            // icon is forced hidden only for an empty list.
            if (it.isNotEmpty()) {
                binding.tvToggleSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary9))
                binding.ivSelect.setBackgroundResource(R.drawable.bg_top_check_box)
            } else {
                binding.tvToggleSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary23))
                binding.ivCheck.isVisible = false
                binding.ivSelect.setBackgroundResource(R.drawable.bg_top_check_box_disable)
            }

            binding.btnSelectAll.isEnabled = it.isNotEmpty()
            updateSelectAllState(this)
        }))

        historyViewModel.selectionState.observe(this, FunctionObserver({ selectAll ->
            // The rows redraw too, so a ticked row shows its tick.
            weightBmiAdapter.notifyDataSetChanged()
            updateSelectAllState(this)
        },4))

    }

    /**
     * Share and delete are both enabled and highlighted only while something is selected; the
     * select-all label toggles between select and unselect depending on isAllSelected.
     */
    private fun updateSelectAllState(fragment: EvdaRioFragment) = with(fragment) {

        binding.btnSelectAll.isSelected = historyViewModel.isAllSelected()
        binding.btnShare.isEnabled = historyViewModel.hasSelection()
        binding.btnDelete.isEnabled = historyViewModel.hasSelection()
        binding.btnShare.isSelected = historyViewModel.hasSelection()
        binding.btnDelete.isSelected = historyViewModel.hasSelection()

        if (historyViewModel.isAllSelected()) {
            binding.ivCheck.show()
            binding.tvToggleSelect.text = getString(R.string.unselect_all)
        } else {
            binding.tvToggleSelect.text = getString(R.string.select_all)
            binding.ivCheck.hide()
        }

    }

    /**
     * Sorts the visible list and writes the result to historyItems; nothing happens if
     * visibleItems has no value yet.
     */
    override fun onSortApplied() {
        historyViewModel.visibleItems.value?.let {
            historyViewModel.historyItems.value = historyViewModel.sortWeightBmis(it)
        }
    }

    override fun isBackEnabled()=true

    /**
     * EventBus callbacks run on the main thread, so the adapter can be touched directly; a unit
     * change only redraws and does not reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeUnitBmi(event: ChangeUnitBmiEvent) {

        weightBmiAdapter.useImperial = sharePref.isInitBmi()
        weightBmiAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        // A refresh event reloads from the history model with its current dateFilter.
        historyViewModel.loadWeightBmis()
    }

    override fun setupAdapter() {
        weightBmiAdapter = EvdaRioAdapter().apply {
            // The cast to a one-argument function type is checked at runtime only against the
            // Function1 interface, because generic types are erased.
            onDetailClick = historyViewModel.toggleListener as (WeightBmiItem) -> Unit
            // The tapped item is stored in sortState before the dialog opens; confirming the
            // dialog reaches deleteRecord, which acts on the model's selection.
            onCheckClick = { item ->

                historyViewModel.sortState = item  // Đánh dấu item được chọn để xóa
                val dialog = DeleteFileDialog()
                dialog.show(childFragmentManager, DeleteFileDialog::class.simpleName)

            }
            onAddClick = {
                startActivity(
                    AddQuareVexActivity.IntentBuilder.createIntent(
                        requireActivity()
                    )
                )
            }

            onItemClick = {
                startActivity(WeightCyriLinActivity.IntentFactory.createIntent(requireActivity(), it.weightBmi, false))

            }

        }
        binding.rvWeightBmi.adapter = weightBmiAdapter
    }
    override fun createBinding(): FragmentEvdaRioBinding {
        return FragmentEvdaRioBinding.inflate(layoutInflater)
    }

    /**
     * Runs on the IO dispatcher inside viewModelScope, so the deletion continues until the
     * fragment-scoped model is cleared.
     */
    override fun deleteRecord() {
        historyViewModel.viewModelScope.launch (Dispatchers.IO){
            historyViewModel.deleteSelectedFiles()
        }
    }

    override fun bindListeners() = with(binding) {
        btnSort.setOnClickListener(ClickHandler(4, this@EvdaRioFragment))
        btnDelete.setOnClickListener(ActionClickListener(5,this@EvdaRioFragment))
        btnSelectAll.setOnClickListener(ClickDispatcher2(4,this@EvdaRioFragment))
        btnShare.setOnClickListener(
            MultiActionClickListener(4,this@EvdaRioFragment),
        )
    }

    /**
     * Called from a coroutine, through ExportReportCoroutine; all report building moves to the IO
     * dispatcher, and only the share step returns to Main.
     */
    suspend fun exportReport() {
        withContext(Dispatchers.IO) {
            buildReport()
        }
    }

    /**
     * Works only on the rows visible now: the filtered and sorted visibleItems. If that has no
     * value, the table is empty.
     */
    private suspend fun buildReport() {
        val bitmapList = arrayListOf<BmiInfo>()

        historyViewModel.visibleItems.value?.let {
            it.forEach { bmi ->
                bitmapList.add(bmi.weightBmi)
            }
        }

        // Null when orderLive has no value, in which case the report gets no filter description.
        val dateFilter = trackViewModel.orderLive.value?.getDisplayString(requireContext())
        var avgWeight = BmiUtils.getWeights(bitmapList, false).average().toFloat()
        var avgHeight = BmiUtils.getHeights(bitmapList).average().toFloat()
        var avgBmi = BmiUtils.getBmiValues(bitmapList).average().toFloat()

        val weightconverse = if (sharePref.isInitBmi()) getString(R.string.lbs) else getString(R.string.kg)
        val heightconverse = if (sharePref.isInitBmi()) getString(R.string.ft_in) else getString(R.string.cm)
        // Single-line column titles with the unit built in; subColumValue below holds the same
        // seven columns with the unit on a second line.
        val columValue = arrayOf(
            getString(R.string.date),
            getString(R.string.bmi),
            if (sharePref.isInitBmi()) getString(R.string.weight_lb) else getString(R.string.weight_kg_1),
            if (sharePref.isInitBmi()) getString(R.string.height_ft_in) else getString(R.string.height_cm_1),
            getString(R.string.age),
            getString(R.string.gender),
            getString(R.string.type_of_bmi),
        )

        var subColumValue = arrayOf(
            getString(R.string.date),
            getString(R.string.bmi),
            getString(R.string.title_weight) + "\n" + weightconverse,
            getString(R.string.title_height) + "\n" + heightconverse,
            getString(R.string.age),
            getString(R.string.gender),
            getString(R.string.type_of_bmi),


            )

        val tableValue = mutableListOf<Array<String>>()

        bitmapList.forEach {
            // Weight is treated as kilograms: 70 kg becomes 70 × 2.204623 = 154.32, rounded to
            // 154.3. In metric mode the stored value is printed without rounding.
            val weightValue = if (sharePref.isInitBmi()) (it.weight * 2.204623f).roundOneDecimal().toString() else it.weight.toString()
            // Height is treated as centimetres: 175 cm ÷ 30.48 = 5.74, truncated to 5 feet; the
            // inch part comes from BmiUtils.getFeetPart, also truncated.
            val heighValue = if (sharePref.isInitBmi()) ((it.height / 30.48f).toInt()).toString() + "'" + BmiUtils.getFeetPart(it.height).toInt().toString() + "''" else it.height.toString()
            val formatter: DateFormat = SimpleDateFormat("HH:mm MM-dd-yyyy", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.time
            // Column order must match columValue. The gender lookup uses !!, so a gender without a
            // label throws. Ages above 20 use the adult BMI rule; age 20 and below use the child
            // rule.
            var dataArray = arrayOf(
                formatter.format(calendar.time),
                it.bmi.roundOneDecimal().toString(),
                weightValue,
                heighValue,
                it.age.toString(),
                getString(BmiUtils.genderLabels[it.gender]!!),
                getString((if (it.age > 20)BmiUtils.getAdultRule(it.bmi)  else BmiUtils.getChildRule(it.bmi) ).titleRes)

            )
            tableValue.add(dataArray)
        }
        // The summary line is built from avgWeight, avgHeight and avgBmi, converted the same way
        // as the rows and rounded to one decimal.
        val weightValue = if (sharePref.isInitBmi()) (avgWeight * 2.204623f).roundOneDecimal().toString() else avgWeight.roundOneDecimal().toString()
        // Same feet and inches split as for each row, applied to the average height; metric
        // averages are rounded to one decimal.
        val heighValue =  if (sharePref.isInitBmi()) (((avgHeight / 30.48f).toInt()).toString() + "'" + BmiUtils.getFeetPart(avgHeight).toInt().toString() + "''") else avgHeight.roundOneDecimal().toString()
        val title  = getString(R.string.weigth_bmi_report)
        val avarageValue = getString(R.string.average) + ": " + getString(R.string.title_height)+ " : "+ heighValue +  " " + heightconverse +  ", " +      getString(R.string.title_weight)+ " : "  +weightValue +  " " + weightconverse +
                ", "+ getString(R.string.bmi) + " : " +  avgBmi.roundOneDecimal()


        val fileFormatter: DateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH)
        val fileCalendar = Calendar.getInstance()
        fileCalendar.timeInMillis = System.currentTimeMillis()
        // Gives, for example, "Report_03-07-2024 " with a trailing space, using English month
        // digits.
        var fileName = "Report_" + fileFormatter.format(fileCalendar.time)+" "


        val data = PdfReport(title,avarageValue,columValue,subColumValue,tableValue, fileName,dateFilter)

        // Same fixed cache file name on each export, so each report replaces the last. writeObject
        // needs PdfReport to be Serializable, or it throws NotSerializableException.
        val file = File(requireContext().cacheDir, "temp_share.tmp")
        val outputStream = ObjectOutputStream(FileOutputStream(file))
        outputStream.writeObject(data)
        outputStream.close()
        // The dialog is shown through childFragmentManager, which must be done on the main thread.
        withContext(Dispatchers.Main) {
            shareReport(file)
        }
    }

    private suspend fun shareReport(file: File) {
        // The shared bundle is cleared first, so the share_bmi event is logged with no parameters
        // left over from other events.
        AnalyticsBundle.bundle.clear()
        FirebaseAnalytics.getInstance(App.getContext())
            .logEvent("share_bmi", AnalyticsBundle.bundle)
        val dialog =
            ShareFileDialog.Factory.newInstance(file.path)
        dialog.show(childFragmentManager, ShareFileDialog::class.simpleName)
    }
    /** The share button's export (exportReport), launched by MultiActionClickListener. */
    class ExportReportCoroutine(
        private val fragment: EvdaRioFragment,
        completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * Ignores the given scope and suspends until the report file is written and the share
         * dialog is shown.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.exportReport()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
