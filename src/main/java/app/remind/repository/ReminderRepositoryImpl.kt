/*
 * Builds new reminders with default text, times and dates for each reminder type, passes reads,
 * saves and deletes through to RecordDao, and turns a stored reminder into an alarm-clock alarm
 * through AlarmManager. schedule reads the reminder on the IO dispatcher and hands it to
 * updateAlarm on the main dispatcher. updateAlarm keeps per-reminder flags in shared preferences,
 * recording whether an alarm is set and for which time, so a repeated call with an unchanged next
 * time does not register the alarm again. The date checks set both sides to midnight, so only the
 * calendar day decides.
 */
package app.remind.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.edit
import com.google.firebase.analytics.FirebaseAnalytics
import com.heartmonitor.bloodpressuretracker.R
import com.torvozo.p41_bloodpressure.App
import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.AlarmService
import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver.AlarmReceiver
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time
import app.reminder.Reminder
import app.reminder.ReminderDate
import app.reminder.ReminderType
import app.dao.RecordDao
import app.remind.provider.ReminderProvider
import app.remind.data.RepeatTimeProvider
import app.remind.data.TimesProviderImpl
import app.analytics.AnalyticsBundle
import app.alarm.AlarmUtils
import alarm.PendingIntentFlags
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReminderRepositoryImpl(val context: Context, val recordDao: RecordDao, val reminderProvider: ReminderProvider) :
    RemindRepository {

    /**
     * Picks the name, title, description and image key by type. Any type other than BLOOD_PRESSURE
     * or MEDICINE becomes a CUSTOM reminder with an empty title and description, whatever value
     * was passed in.
     */
    override fun createReminder(reminderType: ReminderType): Reminder {
        val provider = reminderProvider
        val name: String
        val type: ReminderType
        val title: String
        val description: String
        val imgId: String
        when (reminderType) {
            ReminderType.BLOOD_PRESSURE -> {
                name = provider.context.getString(R.string.blood_pressure)
                type = ReminderType.BLOOD_PRESSURE
                title = provider.context.getString(R.string.blood_pressure_title)
                description = provider.context.getString(R.string.blood_pressure_description)
                imgId = "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_BLOOD_PRESSURE"
            }
            ReminderType.MEDICINE -> {
                name = provider.context.getString(R.string.medicine)
                type = ReminderType.MEDICINE
                title = provider.context.getString(R.string.time_to_take_your_medicines)
                description = provider.context.getString(R.string.don_t_forget_to_take_your_medication)
                imgId = "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_MEDICINE"
            }
            else -> {
                name = provider.context.getString(R.string.custom)
                type = ReminderType.CUSTOM
                title = ""
                description = ""
                imgId = "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_CUSTOM"
            }
        }
        // Uses the same default time source as getDefaultTimes. The repeat choices come from
        // RepeatTimeProvider built on the provider's context.
        val times = TimesProviderImpl.listTimes
        val repeatTimes = RepeatTimeProvider(provider.context).list

        // The start and end dates are each read from a fresh calendar, so a new reminder starts
        // and ends on today. MONTH is Calendar's zero-based month, and the date checks below feed
        // it back to Calendar.set unchanged.
        val startCalendar = Calendar.getInstance()
        val startYear = startCalendar.get(Calendar.YEAR)
        val startMonth = startCalendar.get(Calendar.MONTH)
        val startDay = startCalendar.get(Calendar.DAY_OF_MONTH)
        val startDate = ReminderDate(System.currentTimeMillis(), startDay, startMonth, startYear)

        val endCalendar = Calendar.getInstance()
        val endYear = endCalendar.get(Calendar.YEAR)
        val endMonth = endCalendar.get(Calendar.MONTH)
        val endDay = endCalendar.get(Calendar.DAY_OF_MONTH)
        val endDate = ReminderDate(System.currentTimeMillis(), endDay, endMonth, endYear)

        // The id is 0L and both trailing flags are true. saveReminder returns the id the DAO
        // assigns on insert.
        return Reminder(0L, name, type, imgId, title, description, times, repeatTimes, startDate, endDate, true, true)
    }

    override fun getAllReminders(): List<Reminder> =
            recordDao.getAllReminders()

    override fun getReminder(id: Long): Reminder? =
            recordDao.getReminder(id)

    /**
     * Returns the DAO's id whatever its value. The analytics event "save", carrying that id, is
     * logged only when the id is zero or more.
     */
    override fun saveReminder(item: Reminder): Long =
            recordDao.insertReminderAndGetId(item).also {
                val bundle = AnalyticsBundle.bundle
                if (it >= 0L) {
                    // The bundle is fetched from AnalyticsBundle rather than created here, so it
                    // is emptied first; otherwise keys it already holds would be sent with this
                    // event.
                    bundle.clear()
                    bundle.putLong("save_reminder", it)
                    FirebaseAnalytics.getInstance(App.getAppContext()).logEvent("save", bundle)
                }
            }

    override fun deleteReminder(item: Reminder) =
            recordDao.deleteReminder(item)

    /**
     * Returns at once, before the alarm is set. An id with no stored reminder ends the coroutine
     * silently. The alarm work runs on Main once the database read on IO is done.
     */
    override fun schedule(id: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            val reminder = getReminder(id) ?: return@launch
            withContext(Dispatchers.Main) { updateAlarm(reminder) }
        }
    }

    override fun getDefaultTimes(): ArrayList<Time> =
        TimesProviderImpl.listTimes

    /**
     * Both calendars are cut to midnight, so any time today counts as not past. Example: a date of
     * today gives equal millis and true, and yesterday gives false.
     */
    override fun isNotPast(reminderDate: ReminderDate): Boolean {
        val time1 = Calendar.getInstance().apply {
            set(reminderDate.year, reminderDate.month, reminderDate.day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val time2 = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return time1.timeInMillis >= time2.timeInMillis
    }

    /**
     * True when the first date falls on the same day as the second or earlier. Example: 5 March
     * against 5 March gives equal millis and true, and 6 March against 5 March gives false.
     */
    override fun isNotAfter(firstDate: ReminderDate, secondDate: ReminderDate): Boolean {
        val time1 = Calendar.getInstance().apply {
            set(firstDate.year, firstDate.month, firstDate.day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
            Log.d("log_test", """timeInMillis: $timeInMillis, time: $time""")
        }

        val time2 = Calendar.getInstance().apply {
            set(secondDate.year, secondDate.month, secondDate.day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
            Log.d("log_test", """timeInMillis: $timeInMillis, time: $time""")
        }

        return time1.timeInMillis <= time2.timeInMillis
    }

    override fun getNextAlarmTime(item: Reminder): Long =
            AlarmUtils.getNextAlarm(item)

    /** Returns the distinct times ordered by their time of day today. */
    override fun mapTimesToMillis(listTime: ArrayList<Time>): List<Time> {
        // The map is keyed by Time, so entries that are equal under Time's equals collapse into
        // one, and the last of them wins.
        val map = HashMap<Time, Long>()
        for (time in listTime) {
            // Each time is placed on today's date at its hour and minute, so the millis order
            // matches the time-of-day order.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, time.hour)
            calendar.set(Calendar.MINUTE, time.minute)
            calendar.set(Calendar.SECOND, 0)
            map[time] = calendar.timeInMillis
        }
        // toMap keeps the sorted insertion order, so the keys come out earliest first. Example:
        // 21:00 and 08:30 give 08:30, then 21:00.
        return map.toList().sortedBy { it.second }.toMap().keys.toList()
    }

    /**
     * Cancels everything for a disabled reminder. For an enabled one it sets an alarm-clock alarm
     * at the next time from AlarmUtils, but only when none is recorded for the reminder or the
     * recorded time differs.
     */
    override fun updateAlarm(item: Reminder) {
        val context = this.context
        val reminderId = item.id

        // Stops AlarmService and cancels the broadcast for this reminder. Intent matching ignores
        // extras, so an intent with no extra finds the one built below with extra_reminder_id
        // under the same request code.
        if (!item.isEnableReminder) {
            context.stopService(Intent(context, AlarmService::class.java))
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiver::class.java)
            // The request code is the reminder id cut to Int, which ties one pending broadcast to
            // each reminder.
            val pendingIntent = PendingIntent.getBroadcast(context, reminderId.toInt(), intent,
                    PendingIntentFlags.PENDING_INTENT_FLAGS)
            alarmManager.cancel(pendingIntent)
            pendingIntent.cancel()
            val sharedPreferences = context.getSharedPreferences("com.heartmonitor.bloodpressuretracker.SHARED_PREFERENCES_KEY",
                    Context.MODE_PRIVATE)
            // Only the alarmSet flag is cleared, and alarmSetNextTime stays. That is enough,
            // because the check below re-schedules whenever the flag is false. The snooze flag is
            // not tied to one reminder, and it is cleared as well.
            sharedPreferences.edit { putBoolean("alarmSet$reminderId", false) }
            sharedPreferences.edit { putBoolean("snoozeAlarmSet", false) }
            return
        }

        // A next time of 0L means there is nothing to schedule, so no alarm is set and no flag
        // changes.
        val nextTime = AlarmUtils.getNextAlarm(item)
        if (nextTime != 0L) {
            val sharedPreferences = context.getSharedPreferences("com.heartmonitor.bloodpressuretracker.SHARED_PREFERENCES_KEY",
                    Context.MODE_PRIVATE)

            // Example: with alarmSet true and a stored time equal to nextTime, nothing is done. A
            // false flag or a changed time leads to re-scheduling.
            if (!sharedPreferences.getBoolean("alarmSet$reminderId", false) ||
                    nextTime != sharedPreferences.getLong("alarmSetNextTime$reminderId", 0L)) {

                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = Intent(context, AlarmReceiver::class.java)
                // The receiver gets the reminder id through this extra.
                intent.putExtra("extra_reminder_id", item.id)
                val pendingIntent = PendingIntent.getBroadcast(context, reminderId.toInt(), intent,
                        PendingIntentFlags.PENDING_INTENT_FLAGS)
                val nextReminder = AlarmUtils.getNextAlarm(item)
                val calendar: Calendar? = if (nextReminder != 0L) {
                    val c = Calendar.getInstance()
                    c.timeInMillis = nextReminder
                    // A time at or before now is pushed one day ahead. Calendar is lenient by
                    // default, so day 31 plus one rolls into the first of the next month.
                    if (c.timeInMillis <= System.currentTimeMillis()) {
                        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 1)
                    }
                    c
                } else null

                // From Android 12 on, exact alarms need permission. Without it the method returns
                // here and leaves the preferences untouched.
                val alarmClockInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        AlarmManager.AlarmClockInfo(calendar!!.timeInMillis, pendingIntent)
                    } else {
                        return
                    }
                } else {
                    AlarmManager.AlarmClockInfo(calendar!!.timeInMillis, pendingIntent)
                }
                // The same pending intent is both the alarm's operation and the intent that the
                // alarm-clock info shows.
                alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
                // The alarm is recorded only once it is set, so a call that returned early above
                // is not taken for a set alarm next time.
                sharedPreferences.edit { putBoolean("alarmSet$reminderId", true) }
                // The raw nextTime is stored, not the time that may have been shifted a day, so
                // the comparison above sees the value AlarmUtils returns.
                sharedPreferences.edit { putLong("alarmSetNextTime$reminderId", nextTime) }
            }
        }
    }
}
