/*
 * Handles the click on a date-range option in a period popup, in one of two modes fixed by the
 * constructor that built the listener. In the detail-analysis activity mode, it dismisses the
 * popup and opens the date-range picker, which reports back to a DateRangeCallback holding the
 * activity and the order. In the tracker fragment mode, it copies the clicked TextView's text into
 * the fragment's spinnerType field, sets order.mode to 1 and dismisses the popup.
 */
package app.bmi.popup

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.datepicker.showDateRangePicker
import app.health.OrderWeightBmi
import app.ui.binding.FragmentTrackerBmiBinding
import bmi.tracker.BmiTrackerFragment
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity

class DatePickerOptionClickListener : View.OnClickListener {
    // Universal properties for all types
    private val type: Int
    /**
     * This field holds either the activity or the fragment as Any, and onClick casts it back
     * according to type.
     */
    private val frag: Any
    private val popup: PopupWindow
    private val order: OrderWeightBmi

    constructor(
        popup: PopupWindow,
        activity: DetailAnalysisBmiActivity,
        order: OrderWeightBmi,
    ) {
        this.type = 0
        this.popup = popup
        this.frag = activity
        this.order = order
    }

    constructor(frag: BmiTrackerFragment, emptyOrder: OrderWeightBmi, dialog: PopupWindow) {
        this.type = 1
        this.frag = frag
        this.order = emptyOrder
        this.popup = dialog
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val popup = popup
                val activity = frag as DetailAnalysisBmiActivity
                val order = order
                popup.dismiss()
                // The picker passes the chosen start, end and header label to the
                // DateRangeCallback.
                activity.supportFragmentManager.showDateRangePicker(DateRangeCallback(activity,order))
            }
            else -> {
                val frag = frag as BmiTrackerFragment
                val order = order
                val popup = popup
                // Both casts assume the fragment's binding is a FragmentTrackerBmiBinding and the
                // clicked view is a TextView.
                val perioddate=(frag.binding as FragmentTrackerBmiBinding).spinnerType
                perioddate.setText((v as TextView).text)
                // Mode 1 here matches mode 0 set by PeriodOptionClickListener for the other
                // option.
                order.mode = 1
                popup.dismiss()
            }
        }
    }
}
