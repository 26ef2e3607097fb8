package app.bloodsugar.ui

import android.view.View
import android.widget.TextView
import app.bloodsugar.coroutines.updateBloodSugar
import app.bloodsugar.BloodSugar
import app.reminder.dialog.TimePickerFragment
import app.ui.binding.AddBloodSugarBinding
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel

// Names AddBloodSugarFragment calls, joined to the members that do the work.

/** The status text is the binding's tv_state. */
val AddBloodSugarBinding.statusText: TextView get() = tvState

internal suspend fun AddBloodSugarFragment.updateSugarText(sugar: BloodSugar) = updateBloodSugarText(sugar)

internal suspend fun AddBloodSugarFragment.updateBackground() = updateBloodSugarBackground()

suspend fun updateBloodSugar(viewModel: AddBloodSugarViewModel) = viewModel.updateBloodSugar()

/** The range labels follow the unit: bloodSugarChanged reruns the observer that writes them. */
fun AddBloodSugarFragment.updateTextView() {
    viewModel.bloodSugarChanged.value = true
}

/** The unit buttons show the chosen unit (unitType 0 is mg/dL). */
fun AddBloodSugarFragment.updateUnit() {
    binding.btnTypeMg.isSelected = viewModel.unitType == 0
    binding.btnTypeMmol.isSelected = viewModel.unitType != 0
}

/** The date picker opens seeded from the loaded reading (ClickHandler mode 0). */
fun AddBloodSugarFragment.showDatePicker() = ClickHandler(0, this).onClick(null)

/** The time picker opens at the current time and answers through onTimeSelected. */
fun AddBloodSugarFragment.showTimePicker() =
    TimePickerFragment().show(childFragmentManager, TimePickerFragment::class.java.name)

/** A short press-down animation on the picker card, then the action. */
fun View.animClickPickTime(action: () -> Unit) {
    animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).withEndAction {
        scaleX = 1f
        scaleY = 1f
        action()
    }.start()
}

/** The binding built by createBinding (BloodSugarDetailFragment's name for getBinding). */
fun app.ui.BaseFragment<*>.requireBinding(): androidx.viewbinding.ViewBinding = getBinding()
