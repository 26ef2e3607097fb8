/*
 * Keeps heart-rate readings for the screens of this feature. loadAllHeartRate fetches every record
 * through the repository DAO on the IO dispatcher, stores the list in heartRates and calls
 * reloadRecords. reloadRecords works out the time window from periodType and keeps the records
 * that fall inside it and pass the tag filter. It then sorts them by the saved key and direction
 * and posts them with the max, min, latest and average pulse. Period, filter and sort choices are
 * saved in BloodPressureSettings and read back by loadSettings, which runs before each full load,
 * and setupBloodPressureChart turns the posted records into bar entries, labels and colours for
 * the chart LiveData.
 */
package com.torvozo.p41_bloodpressure.ui.feature.heartrate

import android.content.Context
import app.analysis.chart.groupAdjacent
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.nativead.NativeAd
import app.ui.InterstitialAdViewModel
import chart.range.RangeBarEntry
import app.bmi.BmiColors
import app.health.BloodPressure
import app.heart.parcel.HeartRateRange
import app.prefs.BloodPressureSettings
import feature.heartrate.HeartRateRepositoryImpl
import app.datepicker.format
import app.bloodpressure.BloodWrapper
import java.util.Calendar
import java.util.Comparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartRateViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val heartRateRepository: HeartRateRepositoryImpl,
    @JvmField val sharePref: BloodPressureSettings
) : InterstitialAdViewModel(savedStateHandle) {
    /**
     * Full unfiltered list from the DAO. reloadRecords reads its value synchronously, so it has to
     * be assigned on the main thread before filtering rather than posted.
     */
    val heartRates: MutableLiveData<List<BloodPressure>> = MutableLiveData()
    private val recordsSource: MutableLiveData<ArrayList<BloodWrapper>> = MutableLiveData()
    /**
     * This is the same LiveData instance as recordsSource, so observers of either one see the
     * filtered, sorted list.
     */
    @JvmField
    val recordsLive: MutableLiveData<ArrayList<BloodWrapper>> = recordsSource

    @JvmField
    val selectedRecordLive: MutableLiveData<BloodWrapper> = MutableLiveData()
    @JvmField
    var selectedItem: BloodWrapper? = null

    /**
     * Only written by reloadRecords, and zero stands for no records.
     */
    private val maxValueLive: MutableLiveData<Int> = MutableLiveData(0)
    private val minValueLive: MutableLiveData<Int> = MutableLiveData(0)
    private val latestValueLive: MutableLiveData<Int> = MutableLiveData(0)
    @JvmField
    val averageValueLive: MutableLiveData<Int> = MutableLiveData(0)

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    private var sortKey = 1        // 1 = theo thời gian, còn lại = theo giá trị
    @JvmField
    var periodType = 1     // 1 = tuần này, 2 = tháng này, 3 = tất cả, 4 = tuỳ chỉnh

    @JvmField
    var filterType = 998   // 998 = bỏ bản ghi có tag 999, còn lại = chỉ bản ghi có tag 999
    private var sortDescending = true


    @JvmField
    val editRecordLive: MutableLiveData<BloodWrapper> = MutableLiveData()

    // The rewarded-ad flags under the names the detail screen reads.
    val isShowLoading get() = adLoadingView
    val isLoadingFailed get() = adFailedView
    val shouldShowAdvice get() = adRewardedView
    val rewardCallback get() = adCallback


    @JvmField
    var rangeStart = 0L
    @JvmField
    var rangeEnd = System.currentTimeMillis()

    @JvmField
    var chartRecords = ArrayList<BloodWrapper>()
    /**
     * filterStateLive and adLoadResult both refer to this one LiveData, which carries a native ad
     * posted through postFilterState.
     */
    val filterState: MutableLiveData<NativeAd> = MutableLiveData()
    val filterStateLive: MutableLiveData<NativeAd> = filterState

    // Under the names the history tab (HeartRateHistoryFragment) reads.
    /** The record a single delete is meant for; 0 means the selected records are deleted. */
    @JvmField
    var deleteId: Long = 0L
    val pendingDeleteId get() = deleteId
    val adLoadResult get() = filterState
    fun postFilterState(nativeAd: NativeAd?) = filterState.postValue(nativeAd)
    val heartRateList get() = recordsSource
    val settings get() = sharePref
    private val chartDataLive: MutableLiveData<HeartRateRange> = MutableLiveData()
    val chartDataView: MutableLiveData<HeartRateRange> = chartDataLive
    private var lastLoadTime: Long = 0L




    /**
     * Saves the chosen period and rebuilds the list. For type 4 the bounds are written to settings
     * because reloadRecords reads a custom range back from there, not from these arguments. For
     * the other types start and end are ignored and reloadRecords computes the range itself.
     */
    fun setPeriod(type: Int, start: Long, end: Long) {
        loading.postValue(true)

        if (type == 4) {
            rangeStart = start
            rangeEnd = end
            sharePref.setHeartStartTime(start)
            sharePref.setHeartEndTime(end)
        }

        periodType = type
        sharePref.setHeartModeFiler(type)
        reloadRecords()

        loading.postValue(false)
    }

    /**
     * Persists the tag filter and refilters the in-memory records; no database read happens here.
     */
    fun setFilterType(type: Int) {
        loading.postValue(true)
        filterType = type
        sharePref.setHeartModeFilter(type)
        reloadRecords()

        loading.postValue(false)
    }
    var maxHeartRate = 0
    var minHeartRate = 0
    var latestHeartRate = 0
    var sumHeartRate = 0
    private var latestTime = 0L


    /**
     * Folds one kept record into the running stats that reloadRecords resets. minHeartRate uses 0
     * as unset, so the first record sets it. The >= date test means that among records with equal
     * dates, the later one in list order becomes the latest.
     */
    private fun accumulate(record: BloodPressure) {
        sumHeartRate += record.pulse
        if (record.pulse > maxHeartRate) maxHeartRate = record.pulse
        if (minHeartRate == 0 || record.pulse < minHeartRate) {
            minHeartRate = record.pulse
        }
        if (record.date >= latestTime) {
            latestTime = record.date
            latestHeartRate = record.pulse
        }
    }
    /**
     * Swaps the arguments to compareValues to sort newest first; the descending value comparator
     * below does the same for pulse.
     */
    class ByTimeDescComparator : Comparator<BloodWrapper> {
        override fun compare(l: BloodWrapper, r: BloodWrapper): Int =
            compareValues(r.record.date, l.record.date)
    }
    class ByTimeAscComparator : Comparator<BloodWrapper> {
        override fun compare(l: BloodWrapper, r: BloodWrapper): Int =
            compareValues(l.record.date, r.record.date)
    }
    class ByValueDescComparator : Comparator<BloodWrapper> {
        override fun compare(l: BloodWrapper, r: BloodWrapper): Int =
            compareValues(r.record.pulse, l.record.pulse)
    }
    class ByValueAscComparator() : Comparator<BloodWrapper> {
        override fun compare(p0: BloodWrapper, p1: BloodWrapper): Int {
            return compareValues(p0.record.pulse, p1.record.pulse)
        }
    }
    /**
     * Recomputes the window, then filters and sorts the in-memory heartRates and posts the list
     * and stats; nothing is read from the database. Period 3 skips the date test entirely.
     */
    fun reloadRecords() {
        // This week: Calendar.SUNDAY is 1, so the first branch covers Monday to Saturday and moves
        // back to that week's Monday at midnight, giving a 7-day window minus one millisecond.
        if (periodType == 1 ) {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            val today = cal.get(Calendar.DAY_OF_WEEK)
            if (today > Calendar.SUNDAY) {
                cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                rangeStart = cal.timeInMillis
                rangeEnd = rangeStart + 7 * 24 * 60 * 60 * 1000L - 1
            } else {
                // On Sunday the window ends at the last millisecond of today and starts
                // 604,800,000 ms earlier plus one. For Sunday midnight T, the end is T+86,399,999
                // and the start is T-518,400,000, the previous Monday at midnight.
                rangeEnd = cal.timeInMillis + 24 * 60 * 60 * 1000L - 1
                rangeStart = rangeEnd - 7 * 24 * 60 * 60 * 1000L + 1
            }
        }
        // This month runs from day 1 at midnight to one millisecond before the first of next
        // month, e.g. March 1 00:00 to March 31 23:59:59.999.
        if (periodType == 2) {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            cal.set(Calendar.DAY_OF_MONTH, 1)
            rangeStart = cal.timeInMillis
            cal.add(Calendar.MONTH, 1)
            rangeEnd = cal.timeInMillis - 1
        }
        if (periodType == 4) {
            rangeStart = sharePref.getHeartStartTime()
            rangeEnd = sharePref.getHeartEndTime()
        }

        // With no data, the list is emptied and every stat is posted as zero.
        if (heartRates.value.isNullOrEmpty()) {
            recordsSource.postValue(arrayListOf())
            maxValueLive.postValue(0)
            minValueLive.postValue(0)
            latestValueLive.postValue(0)
            averageValueLive.postValue(0)
        } else {
            heartRates.value?.let { temp ->
                sumHeartRate = 0
                maxHeartRate = 0
                minHeartRate = 0
                latestHeartRate = 0
                latestTime = 0L
                val result = ArrayList<BloodWrapper>()
                temp.forEach { record ->
                    when (periodType) {
                        /**
                         * The tag filter applies in both branches, and only records that pass it
                         * are listed and counted.
                         */
                        3 -> if (filterType == 998) {
                            if (record.tag != 999) {
                                result.add(BloodWrapper(record.recordId, record))
                                accumulate(record)
                            }
                        } else { if (record.tag == 999) {
                            result.add(BloodWrapper(record.recordId, record))
                            accumulate(record)
                        }
                        }
                        else -> if (rangeStart <= record.date && record.date <= rangeEnd) {
                            if (filterType == 998) {
                                if (record.tag != 999) {
                                    result.add(BloodWrapper(record.recordId, record))
                                    accumulate(record)
                                }
                            } else { if (record.tag == 999) {
                                result.add(BloodWrapper(record.recordId, record))
                                accumulate(record)
                            }
                            }
                        }
                    }
                }

                // Sorting is stable, so records with equal dates or pulses keep their DAO order;
                // lists of zero or one entry are left as they are.
                if (sortDescending) {
                    if (sortKey == 1) {
                        if (result.size > 1) result.sortWith(ByTimeDescComparator())
                    }else {
                        if (result.size > 1) result.sortWith(ByValueDescComparator())
                    }
                } else {
                    if (sortKey == 1) {
                        if (result.size > 1) result.sortWith(ByTimeAscComparator())
                    }else {
                        if (result.size > 1) result.sortWith(ByValueAscComparator())
                    }
                }
                recordsSource.postValue(result)
                maxValueLive.postValue(maxHeartRate)
                minValueLive.postValue(minHeartRate)
                latestValueLive.postValue(latestHeartRate)
                // Integer average that truncates: pulses 70 and 71 give 141 / 2 = 70.
                averageValueLive.postValue(if (result.isNotEmpty()) { sumHeartRate / result.size } else { 0 })
            }
        }

    }



    /**
     * loadSettings runs first so the filter uses the persisted choices. heartRates.value is
     * assigned on viewModelScope's main dispatcher, which lets the following reloadRecords see it
     * at once.
     */
    fun loadAllHeartRate() {
        loadSettings()
        viewModelScope.launch {
            loading.value = true
            val result = withContext(Dispatchers.IO) {
                heartRateRepository.dao.getAll()
            }
            heartRates.value = result
            reloadRecords()
            loading.postValue(false)
        }
    }
    fun loadSettings() {
        periodType = sharePref.getHeartModeFilter()
        filterType = sharePref.getHeartModeFilterOrDefault()
        sortKey = sharePref.getHeartModeSort()
        sortDescending = sharePref.isHeartSortDesc()
    }
    /**
     * Deletes on IO, then reloads everything, which starts a fresh load on viewModelScope.
     */
    fun deleteHeartRate(ids: ArrayList<Long>) {
        viewModelScope.launch(Dispatchers.IO) {
            heartRateRepository.dao.deleteByIds(ids)
            loadAllHeartRate()
        }
    }

    /**
     * Builds chart data from the currently posted list on a background scope and posts it to
     * chartDataLive, then replaces the chartRecords field with the records it used.
     */
    fun setupBloodPressureChart(context: Context) {
        val unit = sharePref.getUserInfo()
        val chartRecords: ArrayList<BloodWrapper> = ArrayList()

        CoroutineScope(Dispatchers.IO).launch {
            recordsLive.value?.let { chartRecords.addAll(it) }
            val pulseRange = ArrayList<RangeBarEntry>()

            val dateLabels = ArrayList<String>()
            val monthLabels = ArrayList<String>()
            val barColors = ArrayList<Int>()
            val valueList = ArrayList<Int>()
            // Bars always run oldest to newest, whatever order the list itself uses.
            if (chartRecords.isNotEmpty()) {
                if (chartRecords.size > 1) {
                    chartRecords.sortBy { it.record.date }
                }
            }
            // Each record becomes one bar at its index, spanning 0 to its pulse. Its colour is
            // looked up per bar from the user's age and gender, the pulse and the saved filter
            // type.
            for ((index, item) in chartRecords.withIndex()) {
                pulseRange.add(
                    RangeBarEntry(index, 0f, item.record.pulse)
                )
                valueList.add(item.record.pulse)
                dateLabels.add(format("MM-dd", item.record.date))
                monthLabels.add(format("yyyy", item.record.date))
                val met = sharePref.getHeartModeFilterOrDefault()
                val color = BmiColors.stateOf(unit.age, unit.gender, item.record.pulse, met).mean
                barColors.add(ContextCompat.getColor(context, color))
            }

            // groupAdjacent keeps runs in order. Only the first bar of each run of a day keeps its
            // label, e.g. ["03-01","03-01","03-02"] becomes ["03-01","","03-02"]. The label count
            // stays equal to the bar count.
            val dateGroups = groupAdjacent(dateLabels)
            // The records are sorted by date, so groupBy's insertion order matches the adjacent
            // runs of years: ["2023","2023","2024"] becomes ["2023","","2024"].
            val monthGroups = monthLabels.groupBy { it }

            dateLabels.clear()
            monthLabels.clear()

            dateGroups.forEach { (_, group) ->
                group.forEachIndexed { index, date ->
                    dateLabels.add(if (index == 0) date else "")
                }
            }

            monthGroups.forEach { (_, group) ->
                group.forEachIndexed { index, month ->
                    monthLabels.add(if (index == 0) month else "")
                }
            }
            // The top of the axis is the highest pulse plus 30, e.g. 120 gives 150; with no bars
            // it is 180 + 30 = 210.
            val maxValue = (valueList.maxOrNull() ?: 180) + 30
            val chartData = HeartRateRange(
                maxValue = maxValue,
                pulse = pulseRange,
                month = monthLabels,
                date = dateLabels,
                color = barColors
            )
            chartDataLive.postValue(chartData)
            // Qualified to reach the field, since the local list with the same name shadows it.
            this@HeartRateViewModel.chartRecords.clear()
            this@HeartRateViewModel.chartRecords.addAll(chartRecords)
        }
    }


    /** Re-posts the records so their colours follow a changed age or gender. */
    fun notifyBmiChanged() = reloadRecords()

    fun setLabel(label: String) {

    }
}
