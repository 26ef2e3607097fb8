/*
 * Handles a reminder alarm broadcast. It reads the reminder id from "extra_reminder_id", posts it
 * on the default EventBus as a ReminderIdEvent, and starts AlarmService with a notification action
 * that carries the same id.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.AlarmService;

import dagger.hilt.android.AndroidEntryPoint;

import events.ReminderIdEvent;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import app.alarm.BaseAlarmReceiver;
import app.alarm.ForegroundServiceHelper;

import app.remind.repository.RemindRepository;

@AndroidEntryPoint
public final class AlarmReceiver extends BaseAlarmReceiver {
    /**
     * getLongExtra returns this sentinel when the id extra is missing, so a reminder whose id is 0
     * is treated as absent too, and nothing is posted or started.
     */
    public static final long NO_ID = 0L;

    @Inject
    public RemindRepository remindRepository;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        long extraReminderId = intent.getLongExtra("extra_reminder_id", NO_ID);
        if (extraReminderId == NO_ID) return;

        EventBus.getDefault().post(new ReminderIdEvent(extraReminderId));

        Intent service = new Intent(context, AlarmService.class);
        service.setAction("com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.ACTION_NOTIFICATION");
        service.putExtra("extra_reminder_id", extraReminderId);

        // From Android 8 the platform limits starting services from the background, so the start
        // goes through ForegroundServiceHelper there. Older versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ForegroundServiceHelper.startService(context, service);
        } else {
            context.startService(service);
        }
    }
}
