/*
 * Handles a click on a popup item in one of two modes, fixed by which constructor was used. The
 * activity form copies ReadingStore's date span into the order, sets orderBy to 2, and saves the
 * order through the activity's view model. The fragment form copies the clicked text into the
 * tracker's sort label and sets the order's mode.
 */
package app.pressure.ui

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity
import app.trackerui.TrackFragment
import app.health.OrderBloodPressure
import app.bloodpressure.ReadingStore
import app.ui.binding.FragmentTrackerBinding
class PopupItemClickListener : View.OnClickListener {
    /**
     * 0 selects the activity branch and 1 the fragment branch; onClick treats any value other than
     * 0 as the fragment case.
     */
    private var type = 0
    private var order: OrderBloodPressure? = null
    private var popupWindow: PopupWindow? = null
    private var activity: BloodPressureRecordActivity? = null
    private var fragment: TrackFragment? = null

    constructor(pop: PopupWindow?, activity: BloodPressureRecordActivity?, orderBloodPressure: OrderBloodPressure?) {
        type = 0
        popupWindow = pop
        order = orderBloodPressure
        this.activity = activity
        fragment = null
    }

    constructor(fragment: TrackFragment?, orderBloodPressure: OrderBloodPressure?, pop: PopupWindow?) {
        type = 1
        popupWindow = pop
        order = orderBloodPressure
        this.fragment = fragment
        activity = null
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = activity
                val sDateTime = ReadingStore.getDateSpan().first
                val eDateTime = ReadingStore.getDateSpan().second

                popupWindow!!.dismiss()
                order!!.startDate = sDateTime
                order!!.endDate = eDateTime
                order!!.orderBy = 2
                // The order is saved only after both dates and the range index are set, so the
                // saved order carries them.
                activity!!.viewModel.saveOrder(order!!)
            }
            else -> {
                // The clicked view is cast to TextView, so this form works only with TextView
                // items.
                val fragment = fragment
                (fragment!!.binding as FragmentTrackerBinding).tvSortBy.text = (v as TextView).text
                // Only the mode changes here; this branch never saves the order.
                order!!.mode = 3

                popupWindow!!.dismiss()
            }
        }
    }
}
