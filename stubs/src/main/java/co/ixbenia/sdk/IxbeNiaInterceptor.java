// A stand-in for the IxbeNia SDK's OkHttp interceptor (co.ixbenia.sdk), not the real library: no
// reachable registry serves it. It sends the last IxbeNia cookie with each request and keeps the one a
// response sets; it never blocks a response nor shows a captcha.
package co.ixbenia.sdk;

import android.app.Application;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class IxbeNiaInterceptor implements Interceptor {
    private static final String COOKIE_PREFIX = "ixbenia=";

    private final Application application;
    public final IxbeNiaSDK.Builder ixbeNiaSDK;

    public IxbeNiaInterceptor(Application application, IxbeNiaSDK.Builder ixbeNiaSDK) {
        this.application = application;
        this.ixbeNiaSDK = ixbeNiaSDK;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String cookie = ixbeNiaSDK.getCookie();
        if (!cookie.isEmpty() && request.header("Cookie") == null) {
            request = request.newBuilder().header("Cookie", COOKIE_PREFIX + cookie).build();
        }
        Response response = chain.proceed(request);
        for (String setCookie : response.headers("Set-Cookie")) {
            if (setCookie.startsWith(COOKIE_PREFIX)) {
                int end = setCookie.indexOf(';');
                ixbeNiaSDK.setCookie(setCookie.substring(COOKIE_PREFIX.length(), end < 0 ? setCookie.length() : end));
            }
        }
        return response;
    }
}
