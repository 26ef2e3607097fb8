package app.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.GoogleApiClient;

import android.content.Context;
import android.os.Looper;

/**
 * Client builder for options of type GoogleAuthApi.SignInOptions; the framework passes in the
 * Context, Looper, client settings and both listeners.
 */
public final class AuthClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context, Looper looper, ClientSettings clientSettings,
            Api.ApiOptions options, GoogleApiClient.ConnectionCallbacks connectedListener,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The cast throws ClassCastException if options are any other type; null passes the cast
        // unchanged.
        return new a7.e_2(context, looper, clientSettings,
                (GoogleAuthApi.SignInOptions) options, connectedListener, connectionFailedListener);
    }
}
