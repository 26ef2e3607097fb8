/*
 * Passes the Google Fit sync switch straight through to BloodPressureSettings: the getter reads
 * isSynchronizedGoogleFit and the setter writes setSynchronizedGoogleFit, with no caching, checks
 * or extra state here.
 */
package app.setting;

import app.prefs.BloodPressureSettings;

/**
 * Reads and writes is_synchronized_google_fit.
 */
public final class NotificationHelperImpl implements NotificationHelper {
    public final BloodPressureSettings sharePref;

    public NotificationHelperImpl(BloodPressureSettings sharePref) {
        this.sharePref = sharePref;
    }

    @Override
    public boolean isGoogleFitEnabled() {
        return sharePref.isSynchronizedGoogleFit();
    }

    @Override
    public void setGoogleFitSynchronized(boolean sync) {
        sharePref.setSynchronizedGoogleFit(sync);
    }
}
