/*
 * A Runnable that looks up four tutorial panels and two buttons inside the given view. It shows
 * only the panel that matches whichever of the activity's four showcase views is current, then
 * attaches the continue and skip listeners. The current view is compared against the activity's
 * fields at the moment run executes. If it matches none of them, no panel changes visibility, but
 * the buttons are still wired.
 */
package app.ui.tutorial

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordActivity
import app.ui.base.ClickDispatcher
import app.bloodsugar.ui.ActionClickListener
import me.toptas.fancyshowcase.FancyShowCaseView
import app.common.hide
import app.common.show

/** Shows the tutorial panel that belongs to the current showcase step and wires its buttons. */
class AddRecordTutorialRunnable(val view: View,
        val activity: AddRecordActivity, val fancyShowCaseView: FancyShowCaseView) : Runnable {
    /**
     * Every lookup must find its id in view. A missing id returns null, and assigning that to
     * these non-null types throws NullPointerException.
     */
    override fun run() {
        val rootView = view
        val currentView = fancyShowCaseView
        val recordActivity = activity

        val cslShowCaseView1: ConstraintLayout = rootView.findViewById(R.id.cslShowCaseView1)
        val cslShowCaseView2: ConstraintLayout = rootView.findViewById(R.id.cslShowCaseView2)
        val cslShowCaseView3: ConstraintLayout = rootView.findViewById(R.id.cslShowCaseView3)
        val cslShowCaseView4: ConstraintLayout = rootView.findViewById(R.id.cslShowCaseView4)

        val btnSkipTutorial: TextView = rootView.findViewById(R.id.btn_skip_tutorial)
        val btnContinue: TextView = rootView.findViewById(R.id.btn_continue)

        // Each branch is taken by equality against the activity's fancyView fields as they are
        // when run executes. The branches are checked in order, and the first match wins.
        when (currentView) {
            recordActivity.fancyView1 -> {
                cslShowCaseView1.show()
                cslShowCaseView2.hide()
                cslShowCaseView3.hide()
                cslShowCaseView4.hide()
            }
            recordActivity.fancyView2 -> {
                cslShowCaseView1.hide()
                cslShowCaseView2.show()
                cslShowCaseView3.hide()
                cslShowCaseView4.hide()
            }
            recordActivity.fancyView3 -> {
                cslShowCaseView1.hide()
                cslShowCaseView2.hide()
                cslShowCaseView3.show()
                cslShowCaseView4.hide()
            }
            recordActivity.fancyView4 -> {
                cslShowCaseView1.hide()
                cslShowCaseView2.hide()
                cslShowCaseView3.hide()
                cslShowCaseView4.show()
            }
        }
        // setOnClickListener replaces any earlier listener, so after each run only the listeners
        // for the latest step stay on the buttons. Continue is bound to the current showcase view,
        // and skip is bound to the activity.
        btnContinue.setOnClickListener(ClickDispatcher(5, currentView))
        btnSkipTutorial.setOnClickListener(ActionClickListener(3, recordActivity))
    }
}
