/*
 * Rebuilds the detail view model's reading list for an order. It copies the stored readings and
 * keeps those dated within the order's range. It then narrows the list by time of day, body
 * position and arm, and the loading flag blocks re-entry while this runs.
 */
package detail.analysis

import app.bloodpressure.ReadingStore
import app.bloodpressure.TimeRanges
import app.health.BloodPressure
import app.health.OrderBloodPressure
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.viewmodel.DetailAnalysisViewModel

internal fun DetailAnalysisViewModel.loadData(order: OrderBloodPressure) {
    if (loadingLive.value == true) return
    loadingLive.value = true
    this.order = order
    val dataCache = ReadingStore.readings.clone() as ArrayList<BloodPressure>
    this.bloodPressures = ArrayList(dataCache.filter { it.date >= order.startDate && it.date <= order.endDate })
    // A timeShift of 1 keeps readings that TimeRanges.isAm accepts and 2 keeps the rest; any other
    // value leaves the list as it is.
    when (order.timeShift) {
        1 -> {
            bloodPressures = ArrayList(bloodPressures.filter { TimeRanges.isAm(it.date) })
        }

        2 -> {
            bloodPressures = ArrayList(bloodPressures.filter { TimeRanges.isAm(it.date).not() })
        }
    }
    // A zero bodyPosition or arm applies no filter on that field.
    if (order.bodyPosition != 0) {
        bloodPressures =
            ArrayList(bloodPressures.filter { it.bodyPosition == order.bodyPosition })
    }
    if (order.arm != 0) {
        bloodPressures = ArrayList(bloodPressures.filter { it.arm == order.arm })
    }
    // Becomes true when any of arm, bodyPosition, tag or timeShift differs from bundleOrder; the
    // dates are not compared.
    initialized = order.arm != bundleOrder.arm
            || order.bodyPosition != bundleOrder.bodyPosition
            || order.tag != bundleOrder.tag
            || order.timeShift != bundleOrder.timeShift
    loadingLive.value = false
}
