package app.heart.parcel

import chart.range.RangeBarEntry

/**
 * Heart-rate chart data posted by HeartRateViewModel: one bar per record (pulse), the year and
 * day labels of each bar (only the first bar of a day keeps its label), the bar colours of the
 * records' states and the top of the value axis.
 */
data class HeartRateRange(
    val maxValue: Int,
    val pulse: List<RangeBarEntry>,
    val month: List<String>,
    val date: List<String>,
    val color: List<Int>
)
