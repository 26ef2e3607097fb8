/*
 * Publishes the repository's types for the given category index to wrapTypesLiveData.
 */
package app.bloodsugar.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.ListEditRangeViewModel

suspend fun ListEditRangeViewModel.loadWrapBloodSugarTypes(index: Int) {
    wrapTypesLiveData.value = repository.getTypesByCategory(index)
}
