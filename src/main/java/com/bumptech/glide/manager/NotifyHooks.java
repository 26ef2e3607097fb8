package com.bumptech.glide.manager;

import android.content.Context;

/**
 * Called by NotifyReceiver once the daily notification is posted. No line of the app says what
 * followed the post (nothing schedules the daily notification either), so nothing runs here.
 */
public final class NotifyHooks {
    private NotifyHooks() {
    }

    public static void afterNotify(Context context) {
    }
}
