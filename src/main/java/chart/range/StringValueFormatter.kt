package chart.range

/**
 * Formatter which returns strings specified by developer and assumes each entry is separated by
 * 1.0 .
 */
class StringValueFormatter : l4.d_2() {
    var labels: Array<String> = arrayOf()
    var labelCount = 0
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

    override fun a(value: Float): String {
        // cannot use value directly as this will give IndexOutOfBoundsException.
        val index = p6.a_2.t(value)
        // Any index that differs from value.toInt(), or falls outside 0 until labelCount, gets an
        // empty string.
        return if (index < 0 || index >= labelCount || index != value.toInt()) {
            ""
        } else {
            labels[index]
        }
    }
}
