/*
 * If the repository accepts the type's low value, the type is saved and the entry is posted to
 * resultLiveData; otherwise rangeType becomes the selected type.
 */
package app.bloodsugar.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.EditRangeViewModel

suspend fun EditRangeViewModel.saveEditRange() {
    wrapLiveData.value?.let {
        val difference = it.type.low
        if (repository.isValidValue(0, difference)) {
            it.type.low = difference
            repository.saveType(it.type)
            resultLiveData.value = it
        } else {
            repository.setSelectedType(rangeType)
        }
    } ?: run {
        resultLiveData.value = null
    }
}
