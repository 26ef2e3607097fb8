package app.theme;

import app.permission.PermissionHelper;
import app.prefs.BloodPressureSettings;
import googlefit.GoogleFitManager;

public final class ThemeManagerImpl implements ThemeManager {
    public final BloodPressureSettings sharePref;

    public ThemeManagerImpl(BloodPressureSettings sharePref) {
        this.sharePref = sharePref;
    }

    /**
     * Reads Google Fit when the main screen opens, but only while sync is switched on in the
     * settings and the permissions are granted.
     */
    @Override
    public void initialize(GoogleFitManager googleFitManager, PermissionHelper permissionHelper) {
        if (sharePref.isSynchronizedGoogleFit() && permissionHelper.hasPermissions()) {
            googleFitManager.fetchData();
        }
    }
}
