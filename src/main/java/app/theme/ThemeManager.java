package app.theme;

import app.permission.PermissionHelper;
import googlefit.GoogleFitManager;

/**
 * Google Fit start-up step of the main screen.
 */
public interface ThemeManager {
    void initialize(GoogleFitManager googleFitManager, PermissionHelper permissionHelper);
}
