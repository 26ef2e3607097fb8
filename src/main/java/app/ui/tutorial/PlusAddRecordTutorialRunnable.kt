/*
 * A Runnable that looks up four tutorial panels and two buttons inside the given view. It shows
 * the panel for the activity's current showcase step, then attaches the continue and skip
 * listeners. Only fancyView1, fancyView2 and fancyView4 have branches. A current view equal to
 * fancyView3, or to none of these, leaves every panel's visibility as it was.
 */
package app.ui.tutorial

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity
import app.ui.base.ClickDispatcher
import app.listener.ButtonClickListener
import me.toptas.fancyshowcase.FancyShowCaseView
import app.common.hide
import app.common.show

/** Shows the tutorial panel that belongs to the current showcase step and wires its buttons. */
class PlusAddRecordTutorialRunnable(val view: View,
        val activity: PlusAddRecordActivity, val fancyShowCaseView: FancyShowCaseView) : Runnable {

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

        // Equality is checked against the activity's fields at run time, in order, and the first
        // match wins. cslShowCaseView3 is only ever hidden here.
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
            recordActivity.fancyView4 -> {
                cslShowCaseView1.hide()
                cslShowCaseView2.hide()
                cslShowCaseView3.hide()
                cslShowCaseView4.show()
            }
        }
        // Both listeners are bound to the activity, not to the current showcase view, so the
        // buttons are wired the same way whichever step is showing. Each run replaces the earlier
        // listeners.
        btnContinue.setOnClickListener(ButtonClickListener(5, recordActivity))
        btnSkipTutorial.setOnClickListener(ClickDispatcher(6, recordActivity))
    }
}
