package app.remind.coroutines

import app.reminder2.Reminder
import app.task.queue.i0_2
import kotlinx.coroutines.withContext

/**
 * Returns null when reminderData is empty; otherwise returns the same updated object.
 */
suspend fun BaseReminderViewModel.saveUpdateReminderSuspend(): Reminder? {
    reminderData.value?.apply {
        withContext(i0_2.b){
            prepareReminder()
        }
        remindRepository.update(this)
        return this
    }
    return null
}
