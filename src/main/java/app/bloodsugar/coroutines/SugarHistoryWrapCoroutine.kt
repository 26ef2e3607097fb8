/*
 * Builds chart data from possibly null readings through the repository and posts it to
 * recordsLiveData.
 */
package app.bloodsugar.coroutines

import app.bloodsugar.BloodSugar
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarHistoryViewModel

suspend fun SugarHistoryViewModel.wrapBloodSugars(records: ArrayList<BloodSugar?>) {
    recordsLiveData.postValue(repository.buildChart(records))
}
