package app.network

import okhttp3.Interceptor
import okhttp3.Response
import session.SessionCookieStore
import useragent.UserAgentProvider

/**
 * Mode 0 sends a Cookie header from the session store, mode 1 a User-Agent header; both skip the
 * header when the value is null or empty.
 */
class HeaderInterceptor : Interceptor {

    val mode: Int
    val delegate: AuthInterceptor

    constructor(
        sessionCookieStore: SessionCookieStore,
    ) {
        mode = 0
        delegate = AuthInterceptor(
            headerName = "Cookie",
            headerValueProvider = sessionCookieStore::getSecureInstanceIdWithKey,
        )
    }

    constructor(
        userAgent: UserAgentProvider,
    ) {
        mode = 1
        delegate = AuthInterceptor(
            headerName = "User-Agent",
            headerValueProvider = ServiceProvider(3, userAgent),
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // All the work goes to the mode-2 AuthInterceptor built in the constructor; mode itself is
        // never consulted.
        return delegate.intercept(chain)
    }
}
