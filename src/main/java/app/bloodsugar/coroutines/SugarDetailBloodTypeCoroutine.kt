/*
 * Looks up a reading's recorded image path and posts it to the view model's liveData.
 */
package app.bloodsugar.coroutines

import app.bloodsugar.BloodSugar
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarDetailViewModel

suspend fun SugarDetailViewModel.loadBloodTypeValue(bloodSugar: BloodSugar) = liveData.postValue(
    repository.getRecordImagePath(bloodSugar)
)
