/*
 * Saves the reminder in reminderData after prepareReminder runs on the IO dispatcher, and returns
 * that same object, or null if none is held.
 */
package app.remind.coroutines

import app.reminder.Reminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseReminderViewModel.saveUpdateReminderSuspend(): Reminder? {
    reminderData.value?.apply {
        withContext(Dispatchers.IO){
            prepareReminder()
        }
        remindRepository.saveReminder(this)
        // Unlike addNewReminderSuspend, this returns the held object and ignores what saveReminder
        // returns.
        return this
    }
    return null
}

/** The save as a plain call, for the edit screen. */
suspend fun SaveUpdateReminderSuspend(mViewModel: BaseReminderViewModel): Reminder? =
    mViewModel.saveUpdateReminderSuspend()
