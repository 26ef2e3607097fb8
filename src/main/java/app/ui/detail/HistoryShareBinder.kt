/*
 * Wires the share button of an inflated showcase view: each time a view is inflated, a tap on its
 * fl_share frame asks the history activity to capture a screenshot.
 */
package app.ui.detail

import android.view.View
import android.widget.FrameLayout
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity

class HistoryShareBinder(private val activity: DetailHistoryActivity) : OnViewInflateListener {
    override fun onViewInflated(root: View) {
        root.findViewById<FrameLayout>(R.id.fl_share).setOnClickListener {
            activity.captureScreenShot()
        }
    }
}
