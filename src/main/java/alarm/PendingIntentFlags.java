/*
 * Picks the pending-intent flag by API level: immutable on 31 and above, and update-current below
 * that.
 */
package alarm;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int PENDING_INTENT_FLAGS = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
}
