/*
 * Sets the status label's text and background colour from the current reading, the selected type
 * and the unit.
 */
package app.bloodsugar.ui

internal suspend fun AddBloodSugarFragment.updateBloodSugarBackground() {
    // With no reading yet, the label is left as it was.
    val value = viewModel.sugarLiveData.value ?: return

    binding.statusText.text = viewModel.repository.getStatusText(
        value,
        viewModel.selectedType,
        viewModel.unitType
    )

    binding.statusText.setBackgroundColor(
        viewModel.repository.statusColor(
            value,
            viewModel.selectedType,
            viewModel.unitType
        )
    )
}
