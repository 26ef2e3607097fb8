package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import f6.g_2;

public final class SignInClientBuilder extends h6.a_2.a_3 {
    @Override
    public final h6.a_2.e_2 a(
            Context context, Looper looper, j6.c_2 clientSettings,
            h6.a_2.c_2 options,
            h6.d_2.a_2 connectedListener,
            h6.d_2.b_2 connectionFailedListener) {
        // The options must be GoogleSignInOptions or null, matching the options type that
        // GoogleAuthApi.API declares.
        return new g_2(context, looper, clientSettings,
                (GoogleSignInOptions) options, connectedListener, connectionFailedListener);
    }
}
