package app.chart

/** The blood-sugar chart's point: the range bar entry (x, low end, high end). */
typealias ChartEntry = chart.range.RangeBarEntry
