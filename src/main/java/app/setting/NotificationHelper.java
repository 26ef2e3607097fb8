package app.setting;

/**
 * The Google Fit sync switch of the settings screen.
 */
public interface NotificationHelper {
    boolean isGoogleFitEnabled();

    void setGoogleFitSynchronized(boolean sync);
}
