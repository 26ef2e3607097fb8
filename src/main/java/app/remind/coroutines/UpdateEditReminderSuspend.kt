/*
 * Applies an edit screen's result to remindersData's list. The reminder with the returned id is
 * reloaded on the IO dispatcher and replaces its entry, then it is scheduled and set as
 * reminderDetailData. The wrapper class runs this with that id.
 */
package app.remind.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RemindViewModel.updateEditReminderSuspend(intentExtra: Long) {
    // An id of -1 leaves everything unchanged.
    if (intentExtra == -1L) return

    remindersData.value?.let {
        // A null list, or an id that is not in the list, does nothing.
        val firstOrNull = it.find { r -> r.id == intentExtra }
        firstOrNull?.let { rt ->
            val index = it.indexOf(rt)
            // A removed reminder has no row to reload, so it leaves the list instead.
            it[index] = withContext(Dispatchers.IO) {
                remindRepository.getReminder(intentExtra)
            } ?: return remindersData.setValue(it.apply { removeAt(index) })
            remindRepository.schedule(it[index].id)
            reminderDetailData.setValue(it[index])
        }
    }
}

/** The edit screen's result, as ReminderResultListener launches it. */
class UpdateEditReminderSuspend(
    private val intentExtra: Long,
    private val viewModel: RemindViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateEditReminderSuspend(intentExtra)
}
