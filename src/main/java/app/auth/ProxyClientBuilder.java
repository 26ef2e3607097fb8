/*
 * Builds the client for ProxyAuthApi.API, handing the framework's Context, Looper, client settings
 * and listeners straight to z6.a_2.
 */
package app.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class ProxyClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context, Looper looper, ClientSettings clientSettings,
            Api.ApiOptions options, ConnectionCallbacks connectedListener, OnConnectionFailedListener connectionFailedListener) {
        // The cast throws ClassCastException for any options type other than NoOptions; null
        // passes through.
        return new z6.a_2(
                context, looper, clientSettings, (NoOptions) options, connectedListener, connectionFailedListener);
    }
}
