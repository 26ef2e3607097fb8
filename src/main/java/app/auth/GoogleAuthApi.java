/*
 * Declares the sign-in Api descriptor, whose clients come from SignInClientBuilder and take
 * GoogleSignInOptions, plus a deprecated SignInOptions type built through its Builder; those
 * options hold an enabled flag and an account and compare by value.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class GoogleAuthApi {
    public static final Api<GoogleSignInOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        new AuthClientBuilder();
        SignInClientBuilder signInClientBuilder = new SignInClientBuilder();
        // Reading ProxyAuthApi.API forces that class to initialize, so its Api exists before this
        // one is built.
        Api<NoOptions> proxyApi = ProxyAuthApi.API;
        API = new Api<>("Auth.GOOGLE_SIGN_IN_API", signInClientBuilder, clientKey);
    }

    @Deprecated
    public static final class SignInOptions implements Api.ApiOptions {
        public static final SignInOptions DEFAULT;
        public final String account;
        public final boolean enabled;

        static {
            Builder builder = new Builder();
            // Built from a fresh Builder, so enabled is false and account is null.
            DEFAULT = new SignInOptions(builder);
        }

        public SignInOptions(Builder builder) {
            // Unboxing throws NullPointerException if a caller set the public builder.enabled
            // field to null.
            this.enabled = builder.enabled;
            this.account = builder.account;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SignInOptions)) {
                return false;
            }
            SignInOptions options = (SignInOptions) obj;
            // The first term compares null with null and is always true, so equality rests on
            // enabled and account.
            return Objects.equal(null, null)
                    && this.enabled == options.enabled
                    && Objects.equal(this.account, options.account);
        }

        @Override
        public final int hashCode() {
            // Hashes the same fields equals compares, so equal options hash equally.
            return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.account});
        }

        @Deprecated
        public static final class Builder {
            public Boolean enabled;
            public String account;

            public Builder() {
                this.enabled = Boolean.FALSE;
            }

            public Builder(SignInOptions options) {
                this.enabled = Boolean.FALSE;
                SignInOptions defaultOptions = SignInOptions.DEFAULT;
                // Null options throw NullPointerException here, before any field is copied.
                options.getClass();
                this.enabled = options.enabled;
                this.account = options.account;
            }
        }
    }
}
