/*
 * Builds the client for GoogleAuthApi.API, which registers this builder; the framework's Context,
 * Looper, settings, options and listeners pass straight to g_2.
 */
package app.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.GoogleApiClient;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import f6.g_2;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context, Looper looper, ClientSettings clientSettings,
            Api.ApiOptions options,
            GoogleApiClient.ConnectionCallbacks connectedListener,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Options must be GoogleSignInOptions or null, since any other type makes the cast throw
        // ClassCastException.
        return new g_2(context, looper, clientSettings,
                (GoogleSignInOptions) options, connectedListener, connectionFailedListener);
    }
}
