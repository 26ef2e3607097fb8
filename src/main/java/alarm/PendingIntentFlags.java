package alarm;

import android.os.Build;

/**
 * Shared PendingIntent flags; from Android 12 on, every PendingIntent must declare its mutability.
 */
public final class PendingIntentFlags {
    // FLAG_IMMUTABLE on Android 12 and later, FLAG_UPDATE_CURRENT before
    public static final int PENDING_INTENT_FLAGS = Build.VERSION.SDK_INT >= 31 ? 67108864 : 134217728;
}
