package app.setting;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import googlefit.GoogleFitManager;

/**
 * Asks the user to grant the Google Fit scopes; the answer comes back to the settings screen's
 * onActivityResult with request code 100.
 */
public final class GoogleFitAuthorizer {
    public static final int REQUEST_CODE = 100;

    public final SettingFragment fragment;

    public GoogleFitAuthorizer(SettingFragment fragment) {
        this.fragment = fragment;
    }

    public final void authorize() {
        GoogleSignInAccount account = GoogleSignIn.getAccountForScopes(fragment.requireContext(),
                GoogleFitManager.FIT_SCOPES[0], GoogleFitManager.FIT_SCOPES[1]);
        GoogleSignIn.requestPermissions(fragment, REQUEST_CODE, account, GoogleFitManager.FIT_SCOPES);
    }
}
