package chart.range

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

/**
 * Formatter which returns strings specified by developer and assumes each entry is separated by
 * 1.0 .
 */
class StringValueFormatter : ValueFormatter() {
    var labels: Array<String> = arrayOf()
    @JvmField
    var labelCount = 0
    @JvmField
    var altLabels: Array<String> = arrayOf()

    fun setLabels(labels: Collection<String>?, altLabels: Collection<String>?) {
        if (labels != null) {
            this.labels = labels.toTypedArray()
            // labelCount changes only when a non-null labels collection is passed; a null keeps
            // the earlier labels.
            labelCount = this.labels.size
        }
        if (altLabels != null) {
            this.altLabels = altLabels.toTypedArray()
        }
    }

    override fun getFormattedValue(value: Float): String {
        // cannot use value directly as this will give IndexOutOfBoundsException.
        val index = value.roundToInt()
        // Any index that differs from value.toInt(), or falls outside 0 until labelCount, gets an
        // empty string.
        return if (index < 0 || index >= labelCount || index != value.toInt()) {
            ""
        } else {
            labels[index]
        }
    }
}
