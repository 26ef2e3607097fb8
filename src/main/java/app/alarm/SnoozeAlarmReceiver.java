/*
 * Handles a snooze by computing a time a configured number of minutes from now and storing it as
 * the snooze hour and minute. It cancels the alarm under request code 1 and schedules a broadcast
 * to AlarmReceiver with that same code. It then shows a toast with the new time in the device's
 * 12- or 24-hour style, lowers the remaining snooze count when it is nonzero, and marks the snooze
 * as set.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.widget.Toast;

import alarm.AlarmPreferences;
import alarm.AlarmScheduler;
import alarm.PendingIntentFlags;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver.AlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class SnoozeAlarmReceiver extends BroadcastReceiver {
    public AlarmPreferences alarmPreferences;
    @Override
    public final void onReceive(Context context, Intent intent) {
        alarmPreferences = new AlarmPreferences(context);
        AlarmScheduler alarmScheduler = new AlarmScheduler();

        Calendar timeCurr = Calendar.getInstance();
        timeCurr.setTimeInMillis(System.currentTimeMillis());

        // The snooze length defaults to 5 minutes. The sum can pass 59: for example 57 + 5 = 62,
        // which the lenient Calendar rolls into minute 2 of the next hour (or the next day) once
        // it is read back.
        int amountOfMinutes = alarmPreferences.preferences.getInt("snoozeDuration", 5) + timeCurr.get(Calendar.MINUTE);

        timeCurr.set(Calendar.MINUTE, amountOfMinutes);

        int snoozeHour = timeCurr.get(Calendar.HOUR_OF_DAY);
        int snoozeMinute = timeCurr.get(Calendar.MINUTE);
        alarmPreferences.editor = alarmPreferences.preferences.edit();
        alarmPreferences.editor.putInt("snoozeAlarmHour", snoozeHour);
        alarmPreferences.editor.putInt("snoozeAlarmMinute", snoozeMinute);
        alarmPreferences.editor.apply();

        // Request code 1 is the same one used for the PendingIntent built below.
        AlarmScheduler.cancelAlarm(context, 1);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        PendingIntent alarmActivity;
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);

        alarmActivity = PendingIntent.getBroadcast(context, 1, alarmIntent, PendingIntentFlags.PENDING_INTENT_FLAGS);

        SharedPreferences prefs = context.getSharedPreferences("com.heartmonitor.bloodpressuretracker.SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("alarmSet", true);
        editor.apply();

        alarmScheduler.nextTriggerMillis(prefs.getInt("snoozeAlarmHour", Calendar.getInstance().get(Calendar.HOUR_OF_DAY)),
                prefs.getInt("snoozeAlarmMinute", Calendar.getInstance().get(Calendar.MINUTE)));


        SharedPreferences pref = context.getSharedPreferences("com.heartmonitor.bloodpressuretracker.SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE);

        // This gives zero-padded 24-hour HH:mm, for example 9 and 5 become 09:05, which the
        // 12-hour branch parses again.
        String time = String.format("%02d:%02d", pref.getInt("snoozeAlarmHour", Calendar.getInstance().get(Calendar.HOUR_OF_DAY)), pref.getInt("snoozeAlarmMinute", Calendar.getInstance().get(Calendar.MINUTE)));
        String alarmTitle = "";

        // On 12-hour devices the 24-hour string is parsed and reformatted, for example 14:05
        // becomes 2:05 PM in an English locale. If parsing fails, the current date and time are
        // formatted instead.
        if (!DateFormat.is24HourFormat(context)) {
            SimpleDateFormat twentyFourHourFormat = new SimpleDateFormat("H:mm");
            SimpleDateFormat twelveHourFormat = new SimpleDateFormat("h:mm a");
            Date dateObj = new Date();
            try {
                dateObj = twentyFourHourFormat.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            alarmTitle = twelveHourFormat.format(dateObj);
        } else {
            alarmTitle = time;
        }


        Toast.makeText(context, context.getString(R.string.alarm_at, alarmTitle), Toast.LENGTH_LONG).show();
        alarmScheduler.scheduleAlarm(alarmManager, alarmActivity);

        // A stored count of 0 stays 0, and any other value, for example 3, is lowered by one to 2.
        if (alarmPreferences.preferences.getInt("snoozeNumberLeft", 0) != 0) {
            int snoozeNumberLeft = alarmPreferences.preferences.getInt("snoozeNumberLeft", 0) - 1;
            alarmPreferences.editor = alarmPreferences.preferences.edit();
            alarmPreferences.editor.putInt("snoozeNumberLeft", snoozeNumberLeft);
            alarmPreferences.editor.apply();
        }

        alarmPreferences.setSnoozeAlarmSet(true);
    }
}
