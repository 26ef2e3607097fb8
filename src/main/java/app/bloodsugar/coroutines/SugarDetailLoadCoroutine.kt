/*
 * Loads one reading by sugarId, then posts its count, advice, note, record and image path, and the
 * reading itself, to separate LiveData fields.
 */
package app.bloodsugar.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarDetailViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun SugarDetailViewModel.loadDetailBloodSugar() {
    val bloodSugar = repository.findRecordById(sugarId)

    countLiveData.postValue(repository.getRecordCount(bloodSugar))
    adviceLiveData.postValue(repository.getAdvice(bloodSugar))
    noteLiveData.postValue(repository.getRecordNote(bloodSugar))
    recordLiveData.postValue(repository.getRecord(bloodSugar))

    // The blood type value is loaded separately in the view model's scope
    viewModelScope.launch {
        liveData.postValue(repository.getRecordImagePath(bloodSugar))
    }
    // The launch above does not wait, so this post does not wait for the image path lookup.
    bloodSugarLiveData.postValue(bloodSugar)
}
