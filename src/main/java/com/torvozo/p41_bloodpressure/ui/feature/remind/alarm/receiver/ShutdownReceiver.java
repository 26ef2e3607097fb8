/*
 * Clears stored alarm state when the device shuts down. The shared "alarmSet", snooze and ringing
 * flags are reset at once on the receiving thread. Then a coroutine on the IO dispatcher loads
 * every reminder from the repository and clears each reminder's own flag.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import alarm.AlarmPreferences;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import dagger.hilt.android.AndroidEntryPoint;


import kotlin.jvm.functions.Function2;

import javax.inject.Inject;

import app.alarm.BaseShutdownReceiver;

import app.remind.repository.RemindRepository;

import app.reminder.Reminder;

/**
 * Shutdown Receiver resets the alarm flags in shared preferences.
 */
@AndroidEntryPoint
public final class ShutdownReceiver extends BaseShutdownReceiver {

    @Inject
    public RemindRepository repository;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // Any other action gets only the base class's handling.
        if (Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
            AlarmPreferences preferences = new AlarmPreferences(context);
            preferences.editor = preferences.preferences.edit();
            preferences.editor.putBoolean("alarmSet", false);
            preferences.editor.apply();
            preferences.setSnoozeAlarmSet(false);
            preferences.setAlarmRinging(false);

            // The broadcast is kept open until the loop below ends, so the process is not ended first.
            PendingResult pending = goAsync();
            Function2 resetAlarms = (scope, continuation) -> {
                try {
                    // Each reminder takes a new editor and applies it. apply updates the in-memory
                    // values right away and writes to disk in the background.
                    for (Reminder reminder : repository.getAllReminders()) {
                        preferences.editor = preferences.preferences.edit();
                        // The key is "alarmSet" followed by the reminder id, so reminder 7 is
                        // cleared under "alarmSet7".
                        preferences.editor.putBoolean("alarmSet" + reminder.id, false);
                        preferences.editor.apply();
                    }
                } finally {
                    // Calling finish in finally ends the held-open broadcast even when reading the
                    // reminders throws.
                    pending.finish();
                }
                return Unit.INSTANCE;
            };
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, resetAlarms);
        }
    }

}
