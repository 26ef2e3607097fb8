/*
 * Loads a newly added reminder by id on the IO dispatcher, schedules it, appends it to
 * remindersData's list and sets it as reminderEditData. The wrapper class runs this with the given
 * id.
 */
package app.remind.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RemindViewModel.newReminderAddedSuspend(rId: Long) {
    val reminder = withContext(Dispatchers.IO) {
        remindRepository.getReminder(rId)
    }
    remindRepository.schedule(reminder.id)
    // The list is changed in place, so remindersData is not set again, and nothing is added when
    // it holds null.
    remindersData.value?.add(reminder)
    reminderEditData.setValue(reminder)
}

/** The add screen's result, as ListenerAdapter launches it. */
class NewReminderAddedSuspend(
    private val rId: Long,
    private val viewModel: RemindViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.newReminderAddedSuspend(rId)
}
