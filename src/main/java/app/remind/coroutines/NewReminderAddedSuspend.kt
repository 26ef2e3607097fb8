package app.remind.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RemindViewModel.newReminderAddedSuspend(rId: Long) {
    // The reminder is read back from the repository before it is scheduled and shown.
    val reminder = withContext(Dispatchers.IO) {
        remindRepository.getReminderById(rId)
    }
    remindRepository.schedule(reminder)
    // If remindersData holds no list, this add is skipped.
    remindersData.value?.add(reminder)
    reminderEditData.setValue(reminder)
}
