package reminders

import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads every stored reminder into the list the Remind tab shows; RemindViewModel launches it on IO. */
class LoadRemindersSuspend(
    private val viewModel: RemindViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.remindersData.postValue(ArrayList(viewModel.remindRepository.getAllReminders()))
    }
}
