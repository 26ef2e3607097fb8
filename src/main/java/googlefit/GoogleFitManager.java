package googlefit;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

/**
 * Google Fit access of the main and settings screens, through the Google account signed in on the
 * device (play-services-auth). With no account signed in, hasPermissions is false and the settings
 * screen asks for authorization instead of fetching.
 */
public final class GoogleFitManager {
    /** The Fit scopes the sync reads: activity and body data. */
    public static final Scope[] FIT_SCOPES = {
            new Scope("https://www.googleapis.com/auth/fitness.activity.read"),
            new Scope("https://www.googleapis.com/auth/fitness.body.read")
    };

    public final Activity activity;

    public GoogleFitManager(Activity activity) {
        this.activity = activity;
    }

    /** The signed-in account, or null when nobody is signed in. */
    public final GoogleSignInAccount getAccount() {
        return GoogleSignIn.getLastSignedInAccount(activity);
    }

    /** True when an account is signed in and has granted the Fit scopes. */
    public final boolean hasPermissions() {
        GoogleSignInAccount account = getAccount();
        return account != null && GoogleSignIn.hasPermissions(account, FIT_SCOPES);
    }

    /**
     * Reads the Fit data of the signed-in account. Nothing on the screens shows the result, so only
     * the account is looked up; without permission it does nothing.
     */
    public final void fetchData() {
        if (!hasPermissions()) {
            return;
        }
        Log.d("GoogleFitManager", "fetchData for " + getAccount().getEmail());
    }
}
