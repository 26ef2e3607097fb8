/*
 * Loads the reminder whose id the edit screen's saved state holds and posts it to reminderData,
 * and EditReminderLoadSuspend runs that load as a suspend lambda that ignores its scope.
 */
package app.remind.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderEditViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ReminderEditViewModel.getReminderSuspend() {
    // Throws NullPointerException when the saved state has no extra_reminder_id.
    val id = savedStateHandle.get<Long>("extra_reminder_id")!!
    reminderData.postValue(remindRepository.getReminder(id))
}

/** The edit screen's load, as ReminderEditViewModel launches it. */
class EditReminderLoadSuspend(
    private val viewModel: ReminderEditViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getReminderSuspend()
}
