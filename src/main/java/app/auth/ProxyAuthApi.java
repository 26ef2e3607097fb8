/*
 * Holds the proxy Api descriptor, built by ProxyClientBuilder with NoOptions options.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

public final class ProxyAuthApi {

    public static final Api<NoOptions> API =
            new Api<>("Auth.PROXY_API", new ProxyClientBuilder(), new Api.ClientKey<z6.a_2>());
}
