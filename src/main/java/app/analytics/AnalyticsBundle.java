package app.analytics;

import android.os.Bundle;

/**
 * One Bundle shared by every analytics event: callers clear it and put their own keys before
 * logging.
 */
public final class AnalyticsBundle {
    public static final Bundle bundle = new Bundle();

    private AnalyticsBundle() {
    }
}
