/*
 * Saves the reminder held in reminderData through remindRepository and returns a copy carrying the
 * id that saveReminder returned, or null when reminderData holds nothing.
 */
package app.remind.coroutines

import app.reminder.Reminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseReminderViewModel.addNewReminderSuspend(): Reminder? {
    val it = reminderData.value

    it?.apply {
        // prepareReminder finishes on the IO dispatcher before saveReminder is called, so the save
        // sees its changes.
        withContext(Dispatchers.IO){
            prepareReminder()
        }

        val rId = remindRepository.saveReminder(this)
        // the reminder is now stored, so return a copy that carries its new id
        return Reminder(
            rId,
            it.name,
            it.type,
            it.image,
            it.title,
            it.description,
            it.times,
            it.repeatTimes,
            it.startDate,
            it.endDate,
            it.isNeverEndDate,
            it.isEnableReminder
        )
    }
    return null
}
