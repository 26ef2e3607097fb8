/*
 * Publishes all types from the repository to mutableBloodSugarTypes.
 */
package app.bloodsugar.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarViewModel

suspend fun BloodSugarViewModel.loadBloodSugarTypes() {
    mutableBloodSugarTypes.value = repository.getAllTypes()
}
