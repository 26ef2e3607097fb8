/*
 * Fills the blood sugar screen state from a list of records. It first stores the repository
 * results for saving and for statistics. It then scans the list once for its largest, smallest and
 * latest records and their running total, and publishes those values along with four status
 * values.
 */
package app.bloodsugar.coroutines

import app.bloodsugar.BloodSugar
import app.bloodsugar.BloodSugarType
import app.bloodsugar.EmptyItem
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel

suspend fun BloodSugarViewModel.loadBloodSugarCharts(list: List<BloodSugar>) {
    mutableStatistics.value = repository.saveRecords(list)
    mutableSummary.value = repository.getStatistics(list)
    try {
        // An empty list throws here, and the catch below then leaves every holder except the first
        // two unchanged.
        var maxRecord = list[0]
        var minRecord = list[0]
        var mostRecentRecord = list[0]
        var total = 0f
        for (record in list) {
            // Strict comparisons keep the first record on ties: for values 5, 7, 7 the first 7
            // stays the max.
            if (maxRecord.value < record.value) maxRecord = record
            if (minRecord.value > record.value) minRecord = record
            if (mostRecentRecord.time < record.time) mostRecentRecord = record
            total += record.value
        }
        mutableMinValue.value = total / list.size
        mutableMaxValue.value = maxRecord.value
        mutableAverageValue.value = minRecord.value
        mutableDeviation.value = mostRecentRecord.value
        val defaultStatus = repository.getDefaultStatus()
        // When selectedType is EmptyItem, all four counts get the same default status.
        mutableNormalCount.value =
            if (selectedType is EmptyItem) defaultStatus else repository.computeStatus(
                total / list.size, selectedType as BloodSugarType
            )
        mutableHighCount.value =
            if (selectedType is EmptyItem) defaultStatus else repository.getRecordCount(
                maxRecord
            )
        mutableLowCount.value =
            if (selectedType is EmptyItem) defaultStatus else repository.getRecordCount(
                minRecord
            )
        mutableTotalCount.value =
            if (selectedType is EmptyItem) defaultStatus else repository.getRecordCount(
                mostRecentRecord
            )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
