/*
 * Builds chart series for a detailed BMI view from the record list held by BmiUtils. loadData
 * cancels any earlier load, then runs on the IO dispatcher under a mutex. There it clears every
 * series and filters records to the order's date range. It then fills lists that run in parallel,
 * one entry per record: BMI values, BMI statuses, day labels, year labels and weights in the
 * display unit. Repeated labels are then blanked, and the filtered records are posted to
 * weightBmisLive only after every list is filled.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.SavedStateViewModel
import app.bloodpressure.BmiUtils
import app.datepicker.format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.analysis.chart.groupAdjacent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.health.BmiInfo
import app.health.OrderWeightBmi
import app.prefs.BloodPressureSettings
import repository.WeightBmiRepository

class DetailAnalysisBmiViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val weightBmiRepository: WeightBmiRepository,
    private val sharePref: BloodPressureSettings
) : SavedStateViewModel(savedStateHandle) {

    private var loadJob: Job? = null
    private val loadMutex = Mutex()

    /**
     * Reads the order saved under "bundle_order", and the !! throws when that key is absent, so
     * saved state must hold it when the view model is built. loadData works from its own argument,
     * not from this field.
     */
    @JvmField var order: OrderWeightBmi = OrderWeightBmi.copyOf(savedStateHandle.get<OrderWeightBmi>("bundle_order")!!)

    @JvmField var weightBmis = ArrayList<BmiInfo>()
    @JvmField var latestWeight = MutableLiveData<BmiInfo>()
    @JvmField var weightBmisLive = MutableLiveData<List<BmiInfo>>()
    @JvmField val weightValues = arrayListOf<Float>()
    @JvmField val dateLabels = ArrayList<String>()
    @JvmField val bmiStatuses = ArrayList<Int>()
    @JvmField val yearLabels = ArrayList<String>()
    @JvmField val weightValuesInUnit = ArrayList<Float>()
    @JvmField val monthLabels = ArrayList<String>()
    @JvmField val bmiStatusesGrouped = ArrayList<Int>()
    @JvmField val yearLabelsGrouped = ArrayList<String>()

    fun loadData(order: OrderWeightBmi) {
        // Cancelling the earlier job and locking loadMutex keep two loads from filling these
        // shared lists at once. A cancelled job still waiting on the lock never runs its body.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            loadMutex.withLock {
            weightValues.clear()
            dateLabels.clear()
            yearLabels.clear()
            weightValuesInUnit.clear()
            bmiStatuses.clear()
            monthLabels.clear()
            yearLabelsGrouped.clear()
            bmiStatusesGrouped.clear()
            @Suppress("UNCHECKED_CAST")
            val bmiOrder = BmiUtils.sortedRecords.clone() as ArrayList<BmiInfo>
            var newOrder = bmiOrder
            if (!order.isAllTime()) {
                val orderedList = ArrayList<BmiInfo>()
                newOrder.forEach { item ->
                    val itemDate = item.date
                    // Both ends of the range are included, so a record dated exactly at endDate is
                    // kept.
                    if ((itemDate in order.startDate..order.endDate)) {
                        orderedList.add(item)
                    }
                }
                newOrder = orderedList
            }
            if (newOrder.isEmpty()) {
                weightBmisLive.postValue(arrayListOf())
                // The series stay cleared, and returning from inside withLock still releases the
                // mutex.
                return@launch
            }

            newOrder.forEach {
                weightValues.add(it.bmi)
                // Each pass adds one entry to every list, so index i in each list refers to record
                // i of newOrder.
                bmiStatuses.add(weightBmiRepository.getBmiStatus(it))
                dateLabels.add(format("MM-dd", it.date))
                yearLabels.add(format("yyyy", it.date))

                weightValuesInUnit.add(
                    when {
                        // When isInitBmi is true, weights are shown in pounds, so 70 kg becomes
                        // about 154.32; otherwise kilograms are kept.
                        sharePref.isInitBmi() -> {
                            // kilograms to pounds
                            it.weight * 2.204623f
                        }
                        else -> {
                            it.weight
                        }
                    }
                )

                // This second status and label set is filled from the same values, and its labels
                // get the same blanking as dateLabels and yearLabels below.
                bmiStatusesGrouped.add(weightBmiRepository.getBmiStatus(it))
                monthLabels.add(format("MM-dd", it.date))
                yearLabelsGrouped.add(format("yyyy", it.date))
            }

            // Each run of equal labels is shown once, its repeats become blanks
            val groupedByYear = groupAdjacent(monthLabels)
            // groupBy keeps keys in first-seen order and gathers every equal year wherever it
            // sits, so ["2023","2023","2024"] becomes ["2023","","2024"]. Positions match records
            // when equal years sit next to each other, as in date-sorted input.
            val groupedUnitByYear = yearLabelsGrouped.groupBy { it }

            // Cleared only after grouping, because the groups are built from these lists'
            // contents.
            monthLabels.clear()
            yearLabelsGrouped.clear()

            // groupAdjacent keeps runs in order and gathers only neighbouring equal labels. For
            // example, ["01-05","01-05","01-06"] becomes ["01-05","","01-06"], and positions keep
            // matching records.
            groupedByYear.keys.forEach {
                groupedByYear[it]?.let { stringList ->
                    stringList.forEachIndexed { index, value ->
                        when (index) {
                            0 -> {
                                monthLabels.add(value)
                            }
                            else -> {
                                monthLabels.add("")
                            }
                        }
                    }
                }
            }

            groupedUnitByYear.keys.forEach {
                groupedUnitByYear[it]?.let { stringList ->
                    stringList.forEachIndexed { index, value ->
                        when (index) {
                            0 -> {
                                yearLabelsGrouped.add(value)
                            }
                            else -> {
                                yearLabelsGrouped.add("")
                            }
                        }
                    }
                }
            }

            val groupedBmiByYear = groupAdjacent(dateLabels)
            val groupedBmiUnitByYear = yearLabels.groupBy { it }

            dateLabels.clear()
            yearLabels.clear()

            groupedBmiByYear.keys.forEach {
                groupedBmiByYear[it]?.let { stringList ->
                    stringList.forEachIndexed { index, value ->
                        when (index) {
                            0 -> {
                                dateLabels.add(value)
                            }
                            else -> {
                                dateLabels.add("")
                            }
                        }
                    }
                }
            }

            groupedBmiUnitByYear.keys.forEach {
                groupedBmiUnitByYear[it]?.let { stringList ->
                    stringList.forEachIndexed { index, value ->
                        when (index) {
                            0 -> {
                                yearLabels.add(value)
                            }
                            else -> {
                                yearLabels.add("")
                            }
                        }
                    }
                }
            }

            val newOrderBmi = BmiUtils.getBmiValues(newOrder)
            val newOrderWeight = BmiUtils.getWeights(newOrder, sharePref.isInitBmi())
            val newOrderHeight = BmiUtils.getHeights(newOrder)


            // Posted last, once every series is filled.
            weightBmisLive.postValue(newOrder)
            }
        }
    }

}
