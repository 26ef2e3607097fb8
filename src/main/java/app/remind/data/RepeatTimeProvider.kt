package app.remind.data

import android.content.Context
import app.reminder.RepeatTime
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * The seven weekdays a reminder can repeat on, all switched on. dayOfWeek uses Calendar's
 * numbering (Sunday = 1), which AlarmUtils.getNextAlarm compares against; names are the
 * short weekday names of the default locale.
 */
class RepeatTimeProvider(val context: Context) {
    val list: ArrayList<RepeatTime>
        get() {
            val names = DateFormatSymbols(Locale.getDefault()).shortWeekdays
            val days = arrayListOf<RepeatTime>()
            for (day in Calendar.SUNDAY..Calendar.SATURDAY) {
                days.add(RepeatTime(day - 1, day, names[day]))
            }
            return days
        }
}
