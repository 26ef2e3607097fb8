package app.auth;

import android.content.Context;
import android.os.Looper;

public final class AuthClientBuilder extends h6.a_2.a_3 {
    @Override
    public final h6.a_2.e_2 a(
            Context context, Looper looper, j6.c_2 clientSettings,
            h6.a_2.c_2 options, h6.d_2.a_2 connectedListener,
            h6.d_2.b_2 connectionFailedListener) {
        // The options must be GoogleAuthApi.SignInOptions or null. Any other type throws
        // ClassCastException.
        return new a7.e_2(context, looper, clientSettings,
                (GoogleAuthApi.SignInOptions) options, connectedListener, connectionFailedListener);
    }
}
