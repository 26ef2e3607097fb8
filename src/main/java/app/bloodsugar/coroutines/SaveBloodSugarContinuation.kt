/*
 * Validates the pending reading for unitType, stores it with the selected type's id and returns
 * true; it returns false when there is no reading or the reading fails validation.
 */
package app.bloodsugar.coroutines

import android.util.Log
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.AddBloodSugarViewModel

suspend fun AddBloodSugarViewModel.saveBloodSugar(): Boolean {
    Log.d("log_save_11", "save: ${selectedType.id}")
    sugarLiveData.value?.let {
        if (repository.isValidValue(unitType, it.value)) {
            if (unitType == 1) {
                // This changes the reading in place before it is stored; for example, 5.5 becomes
                // 99.0.
                it.value *= 18.0f
            }
            it.typeId = selectedType.id
            Log.d("log_save_11", "save: ${selectedType.id}")
            repository.updateRecord(it)
            return true
        } else {
            repository.setSelectedType(unitType)
            return false
        }
    }
    return false
}
