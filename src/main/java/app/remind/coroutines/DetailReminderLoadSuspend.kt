package app.remind.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderDetailViewModel

suspend fun ReminderDetailViewModel.getReminderSuspend() {
    // The !! throws if the saved state lacks "extra_reminder_id".
    val id = savedStateHandle.get<Long>("extra_reminder_id")!!
    reminderDetailData.postValue(remindRepository.getReminderById(id))
}
