/*
 * Handles a tap on a sort option for either tracker screen. It shows the tapped text as that
 * screen's sort label, sets its order mode and closes the popup.
 */
package app.trackerui

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.health.OrderBloodPressure
import app.health.OrderWeightBmi
import app.ui.BaseFragment
import app.ui.binding.FragmentTrackerBmiBinding
import androidx.viewbinding.ViewBinding
import bmi.tracker.BmiTrackerFragment

/** The BMI tracker's sort label: its binding is typed ViewBinding in the fragment. */
private val ViewBinding.bmiSortText
    get() = (this as FragmentTrackerBmiBinding).spinnerType

class PopupChoiceClickListener(
    private val fragment: BaseFragment<*>,
    private val orderBloodPressure: Any,
    private val popupWindow: PopupWindow,
    val flag: Int
) : View.OnClickListener {
   override fun onClick(view: View) {
       // flag 0 selects the blood pressure track screen with mode 0; any other flag selects the
       // BMI tracker with mode 2. A fragment or order object of the other kind makes the casts
       // throw ClassCastException.
       when (flag) {
           0 -> {
               (fragment as TrackFragment).binding.orderFirst.text =
                   (view as TextView).text
               (orderBloodPressure as OrderBloodPressure).mode = 0
               popupWindow.dismiss()
           }
           else -> {
               (fragment as BmiTrackerFragment).binding.bmiSortText.text =
                   (view as TextView).text
               (orderBloodPressure as OrderWeightBmi).mode = 2
               popupWindow.dismiss()
           }
       }
    }
}
