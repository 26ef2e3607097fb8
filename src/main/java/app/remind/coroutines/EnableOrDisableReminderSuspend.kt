/*
 * Flips a reminder's enabled flag, then saves it and schedules it by id. When the repository
 * reports no next alarm time, the reminder is first reset to never end, to remind on every repeat
 * time, and to start and end today. The wrapper class runs this as a suspend lambda that ignores
 * its scope.
 */
package app.remind.coroutines

import app.reminder.Reminder
import com.torvozo.p41_bloodpressure.ui.feature.remind.viewModel.RemindViewModel
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RemindViewModel.enableOrDisableReminderSuspend(reminder: Reminder) {
    reminder.apply {
        isEnableReminder = !isEnableReminder
        // A next alarm time of 0L is the only case that resets the dates and repeat times.
        if (remindRepository.getNextAlarmTime(this) == 0L) {
            isNeverEndDate = true
            repeatTimes.forEach { it.isRemind = true }
            // Calendar.MONTH is zero-based, so the stored month follows that count, and both dates
            // get the same year, month and day.
            val cal = Calendar.getInstance()
            startDate.let {
                it.year = cal.get(Calendar.YEAR)
                it.month = cal.get(Calendar.MONTH)
                it.day = cal.get(Calendar.DAY_OF_MONTH)
            }
            endDate.let {
                it.year = cal.get(Calendar.YEAR)
                it.month = cal.get(Calendar.MONTH)
                it.day = cal.get(Calendar.DAY_OF_MONTH)
            }
        }
    }
    // Saving comes before schedule, which is given only the id.
    remindRepository.saveReminder(reminder)
    remindRepository.schedule(reminder.id)
}

/** The switch click's coroutine body, as ReminderFragment launches it. */
class EnableOrDisableReminderSuspend(
    private val reminder: Reminder,
    private val viewModel: RemindViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.enableOrDisableReminderSuspend(reminder)
}
