/*
 * Handles a tap on one sort option in the track screen's popup: it shows the tapped text as the
 * sort label, sets the order mode to 2, then closes the popup.
 */
package app.trackerui

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.health.OrderBloodPressure

class OrderClickListener(
    private val fragment: TrackFragment,
    private val orderBloodPressure: OrderBloodPressure,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.run {
            binding.orderFirst.text = (view as TextView).text
            orderBloodPressure.mode = 2
            popupWindow.dismiss()
        }
    }
}
