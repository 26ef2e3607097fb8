/*
 * Loads the reminder whose id the detail screen's saved state holds and posts it to reminderData,
 * and DetailReminderLoadSuspend runs that load as a suspend lambda that ignores its scope.
 */
package app.remind.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.ReminderDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ReminderDetailViewModel.getReminderSuspend() {
    // Throws NullPointerException when the saved state has no extra_reminder_id.
    val id = savedStateHandle.get<Long>("extra_reminder_id")!!
    reminderData.postValue(remindRepository.getReminder(id))
}

/** The detail screen's load, as ReminderDetailViewModel launches it. */
class DetailReminderLoadSuspend(
    private val viewModel: ReminderDetailViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getReminderSuspend()
}
