/*
 * Handles the click on the period option of the same popup, with the same two constructor-selected
 * modes as DatePickerOptionClickListener. In the activity mode, it shows the this-month label,
 * fills the order with the activity's thisMonthRange, sets orderBy to 1, reloads data through the
 * view model and stores the order there. In the fragment mode, it copies the clicked text into
 * spinnerType, sets order.mode to 0 and dismisses the popup.
 */
package app.bmi.popup

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.health.OrderWeightBmi
import app.ui.binding.ActivityDetailAnalysisBmiBinding
import app.ui.binding.FragmentTrackerBmiBinding
import bmi.tracker.BmiTrackerFragment
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity

class PeriodOptionClickListener : View.OnClickListener {
    // Properties for each type
    private val type: Int
    /**
     * This field holds the fragment too, despite its name; onClick casts it according to type.
     */
    private val activity: Any
    private val popup: PopupWindow
    private val order: OrderWeightBmi

    constructor(
        popup: PopupWindow,
        activity: DetailAnalysisBmiActivity,
        order: OrderWeightBmi,
    ) {
        this.type = 0
        this.activity = activity
        this.popup = popup
        this.order = order
    }

    constructor(
        frag: BmiTrackerFragment,
        emptyOrder: OrderWeightBmi,
        dialog: PopupWindow,
    ) {
        this.type = 1
        this.activity = frag
        this.order = emptyOrder
        this.popup = dialog
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = activity as DetailAnalysisBmiActivity
                val popup = popup
                val order = order
                // The cast assumes the activity's binding is an ActivityDetailAnalysisBmiBinding.
                val thisMonthButton=(activity.binding as ActivityDetailAnalysisBmiBinding).tvPick
                thisMonthButton.text=activity.getString(R.string.this_month)

                popup.dismiss()
                // The start and end come from the first and second parts of the activity's
                // thisMonthRange pair.
                order.startDate = activity.thisMonthRange.first
                order.endDate = activity.thisMonthRange.second
                order.orderBy = 1
                // The same order object is both loaded and stored, so later changes to it are
                // visible through viewModel.order.
                activity.viewModel.loadData(order)
                activity.viewModel.order = order
            }

            else -> {
                val frag = activity as BmiTrackerFragment
                val order = order
                val popup = popup
                val perioddate=(frag.binding as FragmentTrackerBmiBinding).spinnerType
                perioddate.setText((v as TextView).text)
                // Mode 0 here matches mode 1 set by DatePickerOptionClickListener.
                order.mode = 0
                popup.dismiss()
            }
        }
    }
}
