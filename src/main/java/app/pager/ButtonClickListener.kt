/*
 * Routes clicks from several screens through one View.OnClickListener that picks its behaviour
 * from an integer action code and casts a single stored target to the type that code expects. The
 * private extensions at the top give the branches short names for view model members: the blood
 * sugar host's home flag, page insertion, the filter dialog's view model, the posture filter
 * setter and the BMI order LiveData. Action 7 builds a time range popup whose four options share
 * one order object and reset state on dismiss through PopupDismissListener.
 */
package app.pager

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.analysis.chart.PopupRangeClickListener
import app.bloodsugar.ui.AddBloodSugarFragment
import app.bloodsugar.ui.BloodSugarDetailFragment
import app.bloodsugar.ui.BloodSugarPageFragment
import app.dialog.QuitDialogFragment
import app.heartrate.dialog.HeartRateInfoDialog
import app.ui.base.BloodSugarInfoDialog
import app.ui.binding.ActivityWeightBmiBinding
import app.ui.bmi.DatePickerClickListener
import app.ui.bmi.MonthRangeClickListener
import app.ui.bmi.PopupDismissListener
import app.ui.bmi.WeekRangeClickListener
import app.common.showToast
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity
import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity
import com.torvozo.p41_bloodpressure.ui.main.MainActivity
import app.health.OrderWeightBmi
import history.dialog.FilterDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import app.bloodsugar.ui.BloodSugarBaseFragment
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.FilterViewModel
import com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel

// The names the branches below use, joined to the members they stand for.

/** The blood sugar host's home flag (false while the add screen is open). */
private val ViewModelLazy<*>.isEditMode: MutableLiveData<Boolean>
    get() = (value as AddBloodSugarViewModel).isHome

/** Adds a page over the blood sugar pages. */
private fun BloodSugarActivity.showFragment(fragment: BloodSugarBaseFragment<*>, needBackStack: Boolean) =
    addContentFragment(fragment, needBackStack)

/**
 * Short alias for the dialog's filterViewModel, used by action 5.
 */
private val FilterDialog.viewModel: FilterViewModel
    get() = filterViewModel

/** Selects the posture filter, as the stand, sit and lie buttons do (1, 2, 3). */
private fun FilterViewModel.setOrder(posture: Int) = selectedFilter.setValue(posture)

/**
 * Short alias for the BMI view model's order LiveData, which action 7 reads for its current value.
 */
private val TrackViewBmiModel.order: MutableLiveData<OrderWeightBmi>
    get() = orderLive

/**
 * Holds an action code and a target of type Any; each branch casts the target to its own type, so
 * a code paired with the wrong target throws ClassCastException at click time.
 */
class ButtonClickListener(val action: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Action 0 comes from the empty row of RecordAdapter; a null onEmptyActionListener
                // makes the tap do nothing.
                val s = target as RecordAdapter
                s.onEmptyActionListener?.invoke()
            }

            1 -> {
                val s = target as BloodSugarInfoDialog
                s.dismiss()
            }

            2 -> {
                val s = target as BloodSugarDetailFragment
                showToast(R.string.comming_soon, s)
            }

            3 -> {
                val s = target as BloodSugarPageFragment
                val activity = s.activity as BloodSugarActivity
                // The home flag is cleared before the add page is pushed with a back stack entry,
                // so the host sees the add screen as open.
                activity.viewModel.isEditMode.value = false
                activity.showFragment(AddBloodSugarFragment(), true)
            }

            4 -> {
                val s = target as FilterDialog
                s.dismiss()
            }

            5 -> {
                val s = target as FilterDialog
                // Posts 2 to the filter's selectedFilter LiveData without closing the dialog;
                // action 4 closes it.
                s.viewModel.setOrder(2)
            }

            6 -> {
                val s = target as PlusAddRecordActivity
                s.addRecordViewModel.toggleFirstOption(2)
            }

            7 -> {
                val s = target as WeightBmiActivity
                val popupView = LayoutInflater.from(s).inflate(R.layout.popup_time_chart, null)
                val tvAllTime = popupView.findViewById<TextView>(R.id.tvAllTime)
                val tvThisWeek = popupView.findViewById<TextView>(R.id.tvThisWeek)
                val tvThisMonth = popupView.findViewById<TextView>(R.id.tvThisMonth)
                val tvDatePick = popupView.findViewById<TextView>(R.id.tvDatePick)
                (s.binding as ActivityWeightBmiBinding).timeSelector.isActivated = true
                // The popup is as wide as the clicked view's measured width and is focusable; view
                // must be non-null here or the !! throws.
                val popupWindow = PopupWindow(popupView, view!!.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                // The view model's order must already hold a value; the object
                // OrderWeightBmi.copyOf returns is passed to all four range listeners.
                val order = OrderWeightBmi.copyOf(s.viewModel.order.value!!)
                tvAllTime.setOnClickListener(PopupRangeClickListener(popupWindow, s, order))
                tvThisWeek.setOnClickListener(WeekRangeClickListener(popupWindow, s, order))
                tvThisMonth.setOnClickListener(MonthRangeClickListener(popupWindow, s, order))
                tvDatePick.setOnClickListener(DatePickerClickListener(popupWindow, s, order))
                popupWindow.setOnDismissListener(PopupDismissListener(s))
                // Anchored below the clicked view with no horizontal shift and pulled up by 20
                // pixels.
                popupWindow.showAsDropDown(view, 0, -20)
            }

            8 -> {
                // The dialog's host activity must be a MainActivity; finishing it closes that
                // screen.
                val s = target as QuitDialogFragment
                (s.requireActivity() as MainActivity).finish()
            }

            else -> {
                // Any code other than 0 to 8 lands here, so the target must then be a
                // HeartRateInfoDialog.
                val s = target as HeartRateInfoDialog
                s.dismiss()
            }
        }
    }
}
