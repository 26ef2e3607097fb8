package app.bloodsugar.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel

/**
 * Loads a stored reading into the form, with its measurement type; an unknown id leaves the new
 * reading in place.
 */
suspend fun AddBloodSugarViewModel.loadForEdit(id: Long) {
    val sugar = repository.findRecordById(id) ?: return
    selectedType = repository.getRecord(sugar)
    // As after a unit switch, the form's value field is rewritten with the loaded value.
    unitChanged = true
    sugarLiveData.value = sugar
    bloodSugarChanged.value = true
}
