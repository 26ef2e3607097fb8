package app.ui.detail

import android.view.View
import android.widget.FrameLayout
import app.callback.ViewInitializer
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity

class HistoryShareBinder(private val activity: DetailHistoryActivity) : ViewInitializer {
    /**
     * Tapping fl_share captures a screenshot via the activity; root must contain that view.
     */
    override fun setupShareButton(root: View) {
        root.findViewById<FrameLayout>(R.id.fl_share).setOnClickListener {
            activity.captureScreenShot()
        }
    }
}
