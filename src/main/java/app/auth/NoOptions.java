/*
 * Options type for the proxy Api that is never created; any two instances would be equal and share
 * one constant hash.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

import android.os.Bundle;

import java.util.Arrays;

public final class NoOptions implements Api.ApiOptions {
    static {
        new Bundle();
    }

    // Never instantiated; the constructor always throws.
    public NoOptions() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only the type is checked, since the class has no fields to compare.
        if (!(obj instanceof NoOptions)) {
            return false;
        }
        ((NoOptions) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null});
    }
}
