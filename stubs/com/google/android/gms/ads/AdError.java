/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), whose API artifact the
 * Maven registry used here does not serve. Written from the app's own callers: ads load nothing,
 * every load reports a LoadAdError (no fill) to its callback on the main thread, so the app's own
 * "no ad" branch runs; ad views are plain FrameLayouts that show nothing.
 */
package com.google.android.gms.ads;

public class AdError {
    public static final String UNDEFINED_DOMAIN = "undefined";

    private final int code;
    private final String message;
    private final String domain;
    private final AdError cause;

    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getDomain() { return domain; }

    public AdError getCause() { return cause; }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain
                + (cause == null ? "" : ", Cause: " + cause) + " }";
    }
}
