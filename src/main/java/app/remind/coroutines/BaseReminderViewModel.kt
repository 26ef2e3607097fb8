package app.remind.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.remind.repository.RemindRepository
import app.reminder.Reminder
import app.reminder.ReminderDate
import app.reminder.RepeatTime
import app.ui.SavedStateViewModel
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time

/**
 * State shared by the add, edit and detail screens of one reminder. reminderData holds the
 * reminder being shown or edited; reminder is the same object, read-only. The two triggers tell
 * the screen to redraw the times or the dates and are reset by the screen once applied.
 */
abstract class BaseReminderViewModel(
    savedStateHandle: SavedStateHandle,
    val remindRepository: RemindRepository
) : SavedStateViewModel(savedStateHandle) {

    @JvmField
    val reminderData = MutableLiveData<Reminder>()

    @JvmField
    val reminder: LiveData<Reminder> = reminderData

    @JvmField
    val timesChangedTrigger = MutableLiveData<Boolean>()

    @JvmField
    val timesChanged: LiveData<Boolean> = timesChangedTrigger

    @JvmField
    val detailsChangedTrigger = MutableLiveData<Boolean>()

    @JvmField
    val detailsChanged: LiveData<Boolean> = detailsChangedTrigger

    /** Set by the start-date button and cleared by the end-date one: which date a picked day sets. */
    @JvmField
    var isEdited = false

    /**
     * The repeat day (a RepeatTime, handed on by the list untyped) has already been flipped; the
     * reminder's entry for that day takes the new value.
     */
    fun toggleRepeat(repeatTime: Any?) {
        val day = repeatTime as RepeatTime
        reminderData.value?.repeatTimes?.filter { it.id == day.id }?.forEach {
            it.isRemind = day.isRemind
        }
    }

    /**
     * A start date in the past, or an end date before the start date, is refused and the dates
     * stay as they were.
     */
    fun updateDate(date: ReminderDate) {
        val item = reminderData.value ?: return
        if (isEdited) {
            if (!remindRepository.isNotPast(date)) return
            item.startDate = date
            if (!remindRepository.isNotAfter(item.startDate, item.endDate)) item.endDate = date
        } else {
            if (!remindRepository.isNotAfter(item.startDate, date)) return
            item.endDate = date
        }
        detailsChangedTrigger.value = true
    }

    fun updateTime(time: Time) {
        val item = reminderData.value ?: return
        item.times.add(time)
        timesChangedTrigger.value = true
    }

    /** Before a save the times are put in order of the day, one entry each. */
    fun prepareReminder() {
        val item = reminderData.value ?: return
        val times = remindRepository.mapTimesToMillis(item.times)
        item.times.clear()
        item.times.addAll(times)
    }

    suspend fun addNewReminder(): Reminder? = addNewReminderSuspend()
}
