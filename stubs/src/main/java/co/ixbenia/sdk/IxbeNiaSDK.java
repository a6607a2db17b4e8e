// A stand-in for the IxbeNia bot-protection SDK (co.ixbenia.sdk), not the real library: no reachable
// registry serves it. It shows no captcha: the builder only holds the client's settings, its listener
// and the last IxbeNia cookie that a response set (see IxbeNiaInterceptor).
package co.ixbenia.sdk;

import android.content.Context;

public final class IxbeNiaSDK {

    private IxbeNiaSDK() {
    }

    public static Builder with(Context context, String clientKey, String versionName) {
        return new Builder(context, clientKey, versionName);
    }

    public static final class Builder {
        private final Context context;
        private final String clientKey;
        private final String versionName;
        private IxbeNiaSDKListener listener;
        private volatile String cookie = "";

        Builder(Context context, String clientKey, String versionName) {
            this.context = context;
            this.clientKey = clientKey;
            this.versionName = versionName;
        }

        public Builder listener(IxbeNiaSDKListener listener) {
            this.listener = listener;
            return this;
        }

        /** The value of the last "ixbenia" cookie a response set; empty before the first one. */
        public String getCookie() {
            return cookie;
        }

        void setCookie(String cookie) {
            this.cookie = cookie;
        }
    }
}
