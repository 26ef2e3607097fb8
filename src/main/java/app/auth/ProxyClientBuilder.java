package app.auth;

import android.content.Context;
import android.os.Looper;

import i6.j_2;

public final class ProxyClientBuilder extends h6.a_2.a_3 {
    @Override
    public final h6.a_2.e_2 b(
            Context context, Looper looper, j6.c_2 clientSettings,
            h6.a_2.c_2 options, i6.d_2 connectedListener, j_2 connectionFailedListener) {
        // Because the NoOptions constructor always throws, only null can pass this cast without
        // ClassCastException.
        return new z6.a_2(
                context, looper, clientSettings, (NoOptions) options, connectedListener, connectionFailedListener);
    }
}
