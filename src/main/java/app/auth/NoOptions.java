package app.auth;

import android.os.Bundle;

import java.util.Arrays;

public final class NoOptions implements h6.a_2.c_2 {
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
        // Any two instances compare equal, which is consistent with the constant hash code.
        if (!(obj instanceof NoOptions)) {
            return false;
        }
        ((NoOptions) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // Always the same value, because all instances are equal.
        return Arrays.hashCode(new Object[]{null});
    }
}
