/*
 * Publishes all blood sugar types from the repository to mutableTypes.
 */
package app.bloodsugar.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.BloodSugarInfoViewModel

suspend fun BloodSugarInfoViewModel.loadInfoBloodSugarTypes() {
    mutableTypes.value = repository.getAllTypes()
}
