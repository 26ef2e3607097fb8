package app.bloodsugar.ui

import androidx.lifecycle.MutableLiveData
import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model.SugarDetailViewModel

// Names BloodSugarDetailFragment calls on its view model, joined to the members that do the work.

/** The rewarded-ad flags of InterstitialAdViewModel under the names the detail screen reads. */
val SugarDetailViewModel.isShowLoading: MutableLiveData<Boolean> get() = adLoadingView
val SugarDetailViewModel.isLoadingFailed: MutableLiveData<Boolean> get() = adFailedView
val SugarDetailViewModel.shouldShow: MutableLiveData<Boolean> get() = adRewardedView

/** Deletes the shown reading; nothing happens before it has loaded. */
suspend fun SugarDetailViewModel.deleteSugar() {
    sugarLiveData.value?.let { repository.deleteRecord(it) }
}
