package com.torvozo.p41_bloodpressure.ui.feature.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.torvozo.p41_bloodpressure.ui.feature.notify.receiver.NotifyReceiver;

/**
 * Called by NotifyReceiver once the daily notification is posted: it sets the next one a day
 * later, as the app's start sets the first.
 */
public final class NotifyHooks {
    private NotifyHooks() {
    }

    public static void afterNotify(Context context) {
        scheduleDaily(context);
    }

    /** One inexact broadcast to NotifyReceiver a day from now, replacing any earlier one. */
    public static void scheduleDaily(Context context) {
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, NotifyReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, broadcast);
    }
}
