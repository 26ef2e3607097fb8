/*
 * Reloads one reminder by id and posts it to reminderDetailData, and the wrapper class runs this
 * with its id as a suspend lambda.
 */
package app.remind.coroutines

import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RemindViewModel.newScheduleEventSuspend(reminderId: Long) {
    // Because postValue hands the value to the main thread later, this line can run on any
    // dispatcher.
    reminderDetailData.postValue(remindRepository.getReminder(reminderId))
}

/** A ringing reminder's reload, as ReminderFragment launches it on ReminderIdEvent. */
class NewScheduleEventSuspend(
    private val reminderId: Long,
    private val viewModel: RemindViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.newScheduleEventSuspend(reminderId)
}
