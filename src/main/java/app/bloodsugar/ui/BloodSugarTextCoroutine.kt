package app.bloodsugar.ui

import app.bloodsugar.BloodSugarUtils
import app.bloodsugar.BloodSugar
import android.widget.TextView
import app.ui.binding.AddBloodSugarBinding

// The binding's views under the names used below: the reading's date, its time, and the typed
// amount (a TextView here, so a String can be set as its text).
private val AddBloodSugarBinding.valueText: TextView get() = tvDate
private val AddBloodSugarBinding.timeText: TextView get() = tvTime
private val AddBloodSugarBinding.amountText: TextView get() = edtBloodValue

internal suspend fun AddBloodSugarFragment.updateBloodSugarText(sugar: BloodSugar) {
    binding.valueText.text = viewModel.repository.formatValue(sugar)

    binding.timeText.text = viewModel.repository.formatTime(sugar)

    // Only fill the amount when it is empty or the unit changed, so later updates don't overwrite
    // what the user typed.
    if (binding.amountText.text?.isEmpty() == true || viewModel.unitChanged) {
        binding.amountText.text = BloodSugarUtils.roundOneDecimal(sugar.value).toString()
    }

    binding.statusText.text = viewModel.repository.getStatusText(
        sugar,
        viewModel.selectedType,
        viewModel.unitType
    )

    binding.statusText.setBackgroundColor(
        viewModel.repository.statusColor(
            sugar,
            viewModel.selectedType,
            viewModel.unitType
        )
    )
}
