package reminders

import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderAddNewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the unsaved reminder of the type the add screen was opened with; ReminderAddNewViewModel
 * launches it on IO.
 */
class NewReminderLoadSuspend(
    private val viewModel: ReminderAddNewViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reminderData.postValue(viewModel.remindRepository.createReminder(viewModel.reminderType))
    }
}
