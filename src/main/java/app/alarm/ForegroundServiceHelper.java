package app.alarm;

import android.content.Context;
import android.content.Intent;

public final class ForegroundServiceHelper {
    /**
     * Start a foreground service.
     *
     * @param context The context used to start the service.
     * @param intent The intent describing the service.
     */
    public static void startService(Context context, Intent intent) {
        // startForegroundService needs API 26 or later, and the started service must call
        // startForeground soon after.
        context.startForegroundService(intent);
    }
}
