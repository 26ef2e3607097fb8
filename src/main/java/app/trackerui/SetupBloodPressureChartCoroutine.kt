/*
 * Builds the blood pressure range bar chart from the view model's filtered records. Each record
 * becomes one bar spanning its diastolic to systolic value, colored by the reading's classified
 * condition, with two label rows for day and year. Data is prepared on the calling dispatcher, and
 * the chart is touched only on the main thread.
 */
package app.trackerui

import androidx.core.content.ContextCompat
import app.analysis.chart.groupAdjacent
import app.bloodpressure.ReadingStore
import app.charts.ChartUtils
import app.datepicker.format
import app.health.TypePressure
import chart.range.RangeBarEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TrackFragment.setupBloodPressureChart() {
    val records = getTrackViewModel().records

    val rangeEntries = ArrayList<RangeBarEntry>()
    val weekDays = ArrayList<String>()
    val years = ArrayList<String>()
    val sbpValues = ArrayList<Int>()
    val color = ArrayList<Int>()

    // The index is the bar's x position, so labels and colors must stay in record order, one entry
    // per record.
    records.forEachIndexed { index, bloodPressure ->
        rangeEntries.add(RangeBarEntry(index, bloodPressure.diastolic, bloodPressure.systolic))
        sbpValues.add(bloodPressure.systolic)
        weekDays.add(format("MM-dd", bloodPressure.date))
        years.add(format("yyyy", bloodPressure.date))

        val classify: TypePressure =
            ReadingStore.ruleFor(bloodPressure)

        val resolveColor: Int = ContextCompat.getColor(requireActivity(), classify.color)

        color.add(resolveColor)
    }

    val weekDaysMap = groupAdjacent(weekDays)
    // groupBy merges equal years wherever they occur, so years A, A, B become the row A, "", B.
    // Each label list still keeps one entry per record.
    val yearsMap = years.groupBy { it }

    // Only the first entry of each group keeps its label.
    weekDays.clear()
    years.clear()
    weekDaysMap.values.forEach { list ->
        list.forEachIndexed { index, s ->
            when (index) {
                0 -> weekDays.add(s)
                else -> weekDays.add("")
            }
        }
    }
    yearsMap.values.forEach { list ->
        list.forEachIndexed { index, s ->
            when (index) {
                0 -> years.add(s)
                else -> years.add("")
            }
        }
    }

    // Uses the highest reading's systolic, or 180 when there are no records. 30 is added above it,
    // e.g. 140 gives 170.
    val max = sbpValues.maxOrNull() ?: 180

    withContext(Dispatchers.Main) {
        ChartUtils.setupRangeBarChart(
            binding.chartBloodPressure,
            max + 30,
            rangeEntries,
            years,
            weekDays,
            color
        )
    }

}
