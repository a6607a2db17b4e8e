// A stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not the real library: Central
// lists it, but not its play-services-ads-api, so it does not resolve. Ads are not rebuilt: it holds only the members the app calls, and loads no ad.
package com.google.android.gms.ads;

public class AdError {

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

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    public AdError getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ", domain=" + domain + ", cause=" + cause + ")";
    }
}
