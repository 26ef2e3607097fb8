package app.remind.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel

suspend fun RemindViewModel.newScheduleEventSuspend(reminderId: Long) {
    // Always reloads from the repository rather than reusing a listed copy.
    reminderDetailData.postValue(remindRepository.getReminderById(reminderId))
}
