/*
 * Turns a received broadcast into a notification whose title and text are one of four string
 * pairs, picked by ReminderSelector's current variant index. Tapping the notification opens
 * LaunchActivity through a PendingIntent and dismisses the notification. It is posted under a
 * fixed id on a fixed channel, and then NotifyHooks.afterNotify runs with the same context.
 */
package com.torvozo.p41_bloodpressure.ui.feature.notify.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.torvozo.p41_bloodpressure.ui.feature.notify.NotifyHooks;
import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchActivity;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;

import reminder.ReminderSelector;

public final class NotifyReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.d("log_time11", "NotifyReceiver");
        NotificationManagerCompat sender = NotificationManagerCompat.from(context);
        Intent intent2 = new Intent(context, LaunchActivity.class);
        // A receiver has no task of its own, and the launch screen starts in a fresh one.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A mutability flag is required from API 31; FLAG_UPDATE_CURRENT is used before that.
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent2, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(context, 0, intent, flag)");
        // Mapping: 0 gives pair 1, 1 gives pair 2, 2 gives pair 3, and any other value, such as 3
        // or -1, falls through to pair 4.
        int variant = ReminderSelector.instance.variantIndex();
        String string;
        String string2;
        String s;
        if (variant != 0) {
            if (variant != 1) {
                if (variant != 2) {
                    string = context.getString(R.string.daily_notification_title_4);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ily_notification_title_4)");
                    string2 = context.getString(R.string.daily_notification_content_4);
                    s = "context.getString(R.stri\u2026y_notification_content_4)";
                } else {
                    string = context.getString(R.string.daily_notification_title_3);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ily_notification_title_3)");
                    string2 = context.getString(R.string.daily_notification_content_3);
                    s = "context.getString(R.stri\u2026y_notification_content_3)";
                }
            } else {
                string = context.getString(R.string.daily_notification_title_2);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ily_notification_title_2)");
                string2 = context.getString(R.string.daily_notification_content_2);
                s = "context.getString(R.stri\u2026y_notification_content_2)";
            }
        } else {
            string = context.getString(R.string.daily_notification_title_1);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ily_notification_title_1)");
            string2 = context.getString(R.string.daily_notification_content_1);
            s = "context.getString(R.stri\u2026y_notification_content_1)";
        }
        // s holds the expression text for whichever content string was chosen, so a null names the
        // right resource.
        Intrinsics.checkNotNullExpressionValue(string2, s);
        // On API 26 and later the notification is only shown if a channel with this id has been
        // created.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.SERVICE_CHANNEL");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(string);
        builder.setContentText(string2);
        // 2 is PRIORITY_MAX; it governs display before API 26, and after that the channel's
        // importance applies instead.
        builder.setPriority(2);
        builder.setContentIntent(activity);
        // FLAG_AUTO_CANCEL, so a tap dismisses the notification.
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        // The fixed id 111 makes each new reminder replace the previous one instead of stacking.
        sender.notify(111, notification);
        // Runs only after notify returns, so the hook sees the notification already posted.
        NotifyHooks.afterNotify(context);
    }
}
