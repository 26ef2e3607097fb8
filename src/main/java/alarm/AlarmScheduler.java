/*
 * Computes the next time a given hour and minute occurs, registers that time as an alarm-clock
 * alarm, and cancels the receiver broadcast along with the alarm service. nextTriggerMillis must
 * run first, since it fills the calendar field that scheduleAlarm reads. cancelAlarm resets flags
 * in the preference file that AlarmPreferences writes.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.AlarmService;
import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver.AlarmReceiver;

import java.util.Calendar;

public final class AlarmScheduler {
    public Calendar calendar;

    /**
     * Type 1 clears only the snooze flag, type 0 clears both the alarm and snooze flags, and any
     * other type only stops the service and cancels the broadcast.
     */
    public static void cancelAlarm(Context context, int type) {
        context.stopService(new Intent(context, AlarmService.class));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // Cancelling matches only a pending intent made with the same request code 1 and an equal
        // receiver intent.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, new Intent(context, AlarmReceiver.class), PendingIntentFlags.PENDING_INTENT_FLAGS);
        alarmManager.cancel(broadcast);
        broadcast.cancel();
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.heartmonitor.bloodpressuretracker.SHARED_PREFERENCES_KEY", 0);
        if (type == 1) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("snoozeAlarmSet", false);
            editor.apply();
        }
        if (type == 0) {
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            editor2.putBoolean("alarmSet", false);
            editor2.apply();
            SharedPreferences.Editor editor3 = sharedPreferences.edit();
            editor3.putBoolean("snoozeAlarmSet", false);
            editor3.apply();
        }
    }

    /**
     * Throws NullPointerException if nextTriggerMillis has not set the calendar yet; on API 31 and
     * above it silently does nothing when exact alarms are not permitted.
     */
    public final void scheduleAlarm(AlarmManager alarmManager, PendingIntent pendingIntent) {
        if (Build.VERSION.SDK_INT >= 31) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(this.calendar.getTimeInMillis(), pendingIntent), pendingIntent);
            }
        } else {
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(this.calendar.getTimeInMillis(), pendingIntent), pendingIntent);
        }
    }

    public final long nextTriggerMillis(int hour, int minute) {
        this.calendar = Calendar.getInstance();
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        // Hour of day, minute, second and millisecond
        this.calendar.set(11, hour);
        this.calendar.set(12, minute);
        this.calendar.set(13, 0);
        this.calendar.set(14, 0);
        // An equal time counts as passed: at 14:30, asking for 14:30 gives 14:30 tomorrow, and
        // asking for 9:00 also gives 9:00 tomorrow.
        if (this.calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            // Time already passed today, move to the next day of the month
            Calendar calendar = this.calendar;
            // The default lenient calendar rolls over month ends, so 31 January plus one day
            // becomes 1 February.
            calendar.set(5, calendar.get(5) + 1);
        }
        return this.calendar.getTimeInMillis();
    }
}
