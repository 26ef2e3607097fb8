/*
 * Rebuilds the original entry's type through the repository and puts a copy holding it into
 * wrapLiveData; a null original or type changes nothing.
 */
package app.bloodsugar.coroutines

import app.bloodsugar.copy
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.EditRangeViewModel

suspend fun EditRangeViewModel.resetEditRange() {
    originalLiveData.value?.let { originalEntry ->
        repository.createType(originalEntry.type)?.let { type ->
            originalEntry.copy(type = type).also { entry ->
                wrapLiveData.value = entry
            }
        }
    }
}
