/*
 * Reloads selectedType by id from the repository and sets updatedLiveData to true; a missing type
 * changes neither.
 */
package app.bloodsugar.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel

suspend fun AddBloodSugarViewModel.updateBloodSugar() {
    repository.getTypeById(selectedType.id)?.let {
        selectedType = it
        updatedLiveData.value = true
    }
}
