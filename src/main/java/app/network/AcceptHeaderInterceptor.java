/*
 * OkHttp interceptor that rebuilds each outgoing request with an Accept header listing JSON and
 * HAL+JSON, then passes the copy down the chain.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public final class AcceptHeaderInterceptor implements Interceptor {

    private static final String HEADER_KEY = "Accept";
    private static final String HEADER_VALUE = "application/json,application/hal+json";

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Assumes the chain is a RealInterceptorChain; any other Chain type fails here with
        // ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder requestBuilder = ((Request) realChain.request).newBuilder();
        requestBuilder.h(HEADER_KEY, HEADER_VALUE);
        return realChain.proceed(new Request(requestBuilder));
    }
}
