/*
 * Loads BMI records for a tracking view and turns them into chart series and a summary.
 * selectOrder saves the chosen ordering and publishes a new order to orderLive only when its date
 * range changes. loadData reloads all records from the repository into BmiUtils and filters them
 * to the order's range. Under a mutex on the IO dispatcher it fills parallel per-record lists of
 * BMI values, weights in the display unit, statuses, and blanked day and year labels. Three
 * derived lists feed loadSummary, which posts one BMI, one weight and one height value chosen by
 * the order's mode, and weightsLive receives the filtered records.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.SavedStateViewModel
import app.bloodpressure.BmiUtils
import app.datepicker.format
import app.ui.measurement.MeasurementSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.analysis.chart.groupAdjacent
import app.health.BmiInfo
import app.health.OrderWeightBmi
import app.prefs.BloodPressureSettings
import repository.WeightBmiRepository

class TrackViewBmiModel(
    savedStateHandle: SavedStateHandle,
    private val bmiRepository: WeightBmiRepository,
    private val historyRepository: MeasurementSettings,
    val sharePref: BloodPressureSettings
) : SavedStateViewModel(savedStateHandle) {

    var loadJob: Job? = null
    private val loadMutex = Mutex()
    @JvmField
    var hasLoaded = false
    @JvmField
    var titleLive = MutableLiveData<String>()
    @JvmField
    var orderLive = MutableLiveData<OrderWeightBmi>()
    @JvmField
    var currentOrder = OrderWeightBmi(0)
    @JvmField
    var weightsLive = MutableLiveData<List<BmiInfo>>()
    @JvmField
    var weightsSource = ArrayList<BmiInfo>()
    @JvmField
    var averages = ArrayList<Float>()
    @JvmField
    var minValues = ArrayList<Float>()
    @JvmField
    var maxValues = ArrayList<Float>()

    @JvmField
    val weightValues = arrayListOf<Float>()
    @JvmField
    val monthLabels = ArrayList<String>()
    @JvmField
    val bmiStatuses = ArrayList<Int>()
    @JvmField
    val yearLabels = ArrayList<String>()

    /**
     * listWeightPercent and listWeightPercentColor point to these same list objects, so they see
     * every change loadData makes.
     */
    private val weightValuesInUnit = ArrayList<Float>()
    @JvmField
    val monthLabelsInUnit = ArrayList<String>()
    private val bmiStatusesInUnit = ArrayList<Int>()
    @JvmField
    val yearLabelsInUnit = ArrayList<String>()

    // The weight series in the display unit and their BMI statuses, under the names
    // BmiTrackerFragment reads.
    @JvmField
    val listWeightPercent = weightValuesInUnit
    @JvmField
    val listWeightPercentColor = bmiStatusesInUnit

    @JvmField
    var weightLive = MutableLiveData<Float>()
    @JvmField
    var heightLive = MutableLiveData<Float>()
    @JvmField
    var bmiLive = MutableLiveData<Float>()

    fun selectOrder(order: OrderWeightBmi) {
        sharePref.setOrderWeightBmi(order.orderBy)
        // The ordering preference is saved on every call, but orderLive is set only when the start
        // or end date differs. While orderLive is empty the comparisons fail and the order is set.
        // Setting value directly requires the main thread.
        if (order.startDate == orderLive.value?.startDate && order.endDate == orderLive.value?.endDate) {
            return
        }
        orderLive.value = order
    }

    fun loadData(order: OrderWeightBmi) {
        loadJob?.cancel()
        // Only the newest load is kept in loadJob, and any earlier one is cancelled. Loads take
        // turns through loadMutex, since all loads share these lists.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            loadMutex.withLock {
            weightValues.clear()
            monthLabels.clear()
            bmiStatuses.clear()
            yearLabels.clear()
            weightValuesInUnit.clear()
            monthLabelsInUnit.clear()
            bmiStatusesInUnit.clear()
            yearLabelsInUnit.clear()

            // Reloads every record and hands it to BmiUtils, so sortedRecords matches the
            // repository before it is cloned. Any other reader of BmiUtils sees this refresh as
            // well.
            val list = bmiRepository.getAllRecords()
            BmiUtils.setRecords(list)
            @Suppress("UNCHECKED_CAST")
            val bmiOrder = BmiUtils.sortedRecords.clone() as ArrayList<BmiInfo>
            var newOrder = bmiOrder
            if (!order.isAllTime()) {
                val orderedList = ArrayList<BmiInfo>()
                newOrder.forEach { item ->
                    val itemDate = item.date
                    // Both ends of the range are included, so a record dated exactly at startDate
                    // or endDate is kept.
                    if ((itemDate in order.startDate..order.endDate)) {
                        orderedList.add(item)
                    }
                }
                newOrder = orderedList
            }
            // Set before the empty check, so a range with no records leaves weightsSource empty.
            weightsSource = newOrder
            if (newOrder.isEmpty()) {
                weightsLive.postValue(arrayListOf())
                // The summary is not recomputed here, so bmiLive, weightLive and heightLive keep
                // their previous values. Returning inside withLock still releases the mutex.
                return@launch
            }

            newOrder.forEach {
                // weightValues takes each record's bmi and weightValuesInUnit its weight. Index i
                // of every list refers to record i of newOrder.
                weightValues.add(it.bmi)
                bmiStatuses.add(bmiRepository.getBmiStatus(it))
                monthLabels.add(format("MM-dd", it.date))
                yearLabels.add(format("yyyy", it.date))

                weightValuesInUnit.add(
                    when {
                        // When isInitBmi is true, weights are converted to pounds, so 70 kg
                        // becomes about 154.32; otherwise kilograms are kept.
                        sharePref.isInitBmi() -> {
                            // kilograms to pounds
                            it.weight * 2.204623f
                        }
                        else -> {
                            it.weight
                        }
                    }
                )
                bmiStatusesInUnit.add(bmiRepository.getBmiStatus(it))
                monthLabelsInUnit.add(format("MM-dd", it.date))
                yearLabelsInUnit.add(format("yyyy", it.date))
            }

            // Each run of equal labels is shown once, its repeats become blanks
            val groupedByYear = groupAdjacent(monthLabelsInUnit)
            // groupBy gathers every equal year wherever it sits, keyed in first-seen order, so
            // ["2023","2023","2024"] becomes ["2023","","2024"]. Positions match records when
            // equal years are adjacent.
            val groupedUnitByYear = yearLabelsInUnit.groupBy { it }

            // Cleared only after grouping, because the groups are built from these lists.
            monthLabelsInUnit.clear()
            yearLabelsInUnit.clear()

            groupedByYear.keys.forEach { year ->

                groupedByYear[year]?.let {
                    it.forEachIndexed { index, s ->
                        when (index) {
                            0 -> {
                                monthLabelsInUnit.add(s)
                            }
                            else -> {
                                monthLabelsInUnit.add("")
                            }
                        }
                    }
                }
            }

            groupedUnitByYear.keys.forEach { year ->
                groupedUnitByYear[year]?.let {
                    it.forEachIndexed { index, s ->
                        when (index) {
                            0 -> {
                                yearLabelsInUnit.add(s)
                            }
                            else -> {
                                yearLabelsInUnit.add("")
                            }
                        }
                    }
                }
            }

            // The BMI label lists get the same blanking as the weight label lists above.
            val groupedBmiByYear = groupAdjacent(monthLabels)
            val groupedBmiUnitByYear = yearLabels.groupBy { it }

            monthLabels.clear()
            yearLabels.clear()

            groupedBmiByYear.keys.forEach { year ->
                groupedBmiByYear[year]?.let {
                    it.forEachIndexed { index, s ->
                        when (index) {
                            0 -> {
                                monthLabels.add(s)
                            }
                            else -> {
                                monthLabels.add("")
                            }
                        }
                    }
                }
            }

            groupedBmiUnitByYear.keys.forEach { year ->
                groupedBmiUnitByYear[year]?.let {
                    it.forEachIndexed { index, s ->
                        when (index) {
                            0 -> {
                                yearLabels.add(s)
                            }
                            else -> {
                                yearLabels.add("")
                            }
                        }
                    }
                }
            }

            // loadSummary reads these fields when it runs: averages feeds bmiLive, minValues feeds
            // weightLive and maxValues feeds heightLive.
            averages = BmiUtils.getBmiValues(newOrder)
            minValues = BmiUtils.getWeights(newOrder, sharePref.isInitBmi())
            maxValues = BmiUtils.getHeights(newOrder)

            // Reached only for a non-empty range, after the three lists are assigned.
            loadSummary(order.mode)
            weightsLive.postValue(newOrder)
            }
        }

    }

    // Publishes the summary values for the given mode
    private fun loadSummary(mode: Int) {
        // Runs as its own coroutine outside loadMutex, so these posts may arrive after the
        // weightsLive post.
        viewModelScope.launch(Dispatchers.IO) {
            val pick: (List<Float>) -> Float? = { values ->
                when (mode) {
                    // Mode 1 picks the smallest value, mode 2 the largest and any other mode the
                    // last one. For example, [22.1, 24.0, 23.5] gives 22.1, 24.0 or 23.5. An empty
                    // list yields null.
                    1 -> values.minOrNull()
                    2 -> values.maxOrNull()
                    else -> values.lastOrNull()
                }
            }
            bmiLive.postValue(pick(averages))
            weightLive.postValue(pick(minValues))
            heightLive.postValue(pick(maxValues))
        }
    }
}
