/*
 * Writes the alarm-ringing and snooze-set flags into the app's private preferences file; each
 * setter opens a fresh editor, keeps it in the field, and applies one boolean asynchronously.
 */
package alarm;

import android.content.Context;
import android.content.SharedPreferences;

public final class AlarmPreferences {
    public SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public AlarmPreferences(Context context) {
        // Mode 0 is private mode; AlarmScheduler.cancelAlarm opens the same file name, so it
        // resets these same flags.
        this.preferences = context.getSharedPreferences("com.heartmonitor.bloodpressuretracker.SHARED_PREFERENCES_KEY", 0);
    }

    public final void setAlarmRinging(boolean value) {
        this.editor = this.preferences.edit();
        this.editor.putBoolean("alarmRinging", value);
        this.editor.apply();
    }

    public final void setSnoozeAlarmSet(boolean value) {
        this.editor = this.preferences.edit();
        this.editor.putBoolean("snoozeAlarmSet", value);
        this.editor.apply();
    }
}
