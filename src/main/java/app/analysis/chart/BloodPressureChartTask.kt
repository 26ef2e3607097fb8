package app.analysis.chart

import androidx.core.content.ContextCompat
import app.bloodpressure.ReadingStore
import chart.range.RangeBarEntry
import app.health.BloodPressure
import app.charts.ChartUtils
import app.datepicker.format
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodPressureChartTask(
    private val readings: ArrayList<BloodPressure>?, private val context: DetailAnalysisActivity
) {
    suspend fun invokeSuspend() {
        val barEntries = ArrayList<RangeBarEntry>()
        val monthList = ArrayList<String>()
        val yearList = ArrayList<String>()
        val highestList = ArrayList<Int>()
        val color = ArrayList<Int>()

        //LOOP ALL DATA
        readings?.forEachIndexed { index, bloodPressure ->
            val topValue = bloodPressure.systolic
            val bottomValue = bloodPressure.diastolic
            barEntries.add(RangeBarEntry(index, bottomValue, topValue))

            val date = bloodPressure.date
            highestList.add(topValue)
            monthList.add(format("MM-dd", date))
            yearList.add(format("yyyy", date))
            val status = ReadingStore.ruleFor(bloodPressure).colorRes
            val colorRaw = ContextCompat.getColor(context, status)
            color.add(colorRaw)
        }
        // groupAdjacent keeps runs in order and gathers only neighbouring equal dates together, so
        // labels stay aligned with bar positions.
        val monthMap = groupAdjacent(monthList) //divides the items in the receiving collection into groups
        val yearDataSet = groupAdjacent(yearList) //divides the items in the receiving collection into groups

        monthList.clear()
        yearList.clear()
        // Only the first entry of each date keeps its text, e.g. ["01-02","01-02","01-03"] becomes
        // ["01-02","","01-03"].
        monthMap.values.forEach { items -> //traverses a loop through the days
            items.forEachIndexed { index, s ->
                monthList.add(if (index == 0) s else "")
            }
        }
        yearDataSet.values.forEach { items ->
            items.forEachIndexed { index, s ->
                yearList.add(if (index == 0) s else "")
            }
        }
        // The axis top is the highest systolic plus 30, e.g. 150 gives 180; with no readings it
        // falls back to 180+30.
        val m = (highestList.maxOrNull() ?: 180)
        // The chart view is touched only on the main thread.
        withContext(Dispatchers.Main) {
            val rangeBarChart = context.binding.chartRange
            ChartUtils.setupRangeBarChart(rangeBarChart, m + 30, barEntries, yearList, monthList, color)
        }
    }
}

/**
 * Groups runs of equal neighbouring labels in order, keyed by run number. Unlike groupBy, a label
 * that comes back after other labels starts a new run, so the groups keep the labels' positions.
 */
fun groupAdjacent(items: List<String>): Map<Int, List<String>> {
    val runs = LinkedHashMap<Int, MutableList<String>>()
    items.forEachIndexed { i, s ->
        if (i == 0 || items[i - 1] != s) runs[runs.size] = mutableListOf()
        runs.getValue(runs.size - 1).add(s)
    }
    return runs
}
