package app.network

import app.timeout.Backoff
import app.timeout.Deadline
import cookies.CookieHolder
import logout.LogoutJar
import okhttp3.Interceptor
import okhttp3.Response
import providers.IndexedProvider
import retrofit2.Invocation
import token.TokenProvider

/**
 * Modes 0 and 1 choose one of two delegate interceptors per request; mode 2 adds a header itself.
 */
class AuthInterceptor : Interceptor {

    val mode: Int
    val headerName: Any
    val headerValueProvider: Any

    constructor(
        logoutJar: LogoutJar,
        tokenProvider: TokenProvider,
    ) {
        mode = 0
        headerName = AuthInterceptor("Authorization", IndexedProvider(29, tokenProvider))
        headerValueProvider = AuthInterceptor("Authorization", ServiceProvider(0, logoutJar))
    }

    constructor(
        logoutJar: LogoutJar,
        cookieHolder: CookieHolder,
    ) {
        mode = 1
        headerName = AuthInterceptor("Cookie", ServiceProvider(2, cookieHolder))
        headerValueProvider = AuthInterceptor("Cookie", logoutJar::secureLogin)
    }

    constructor(
        headerName: String,
        headerValueProvider: () -> Any?,
    ) {
        mode = 2
        this.headerName = headerName
        this.headerValueProvider = headerValueProvider
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Modes 0 and 1 only route; the header is added by one of the two nested mode-2
        // interceptors.
        return when (mode) {
            0, 1 -> {
                val request = chain.request()
                val invocation = request.tag(Invocation::class.java)
                val methodBackoff = invocation?.method()?.getAnnotation(Backoff::class.java)
                val serviceBackoff = invocation?.service()?.getAnnotation(Backoff::class.java)
                // Backoff on either the method or the service interface skips both delegates.
                if (methodBackoff == null && serviceBackoff == null) {
                    val current = request.tag(Invocation::class.java)
                    val methodDeadline = current?.method()?.getAnnotation(Deadline::class.java)
                    val serviceDeadline = current?.service()?.getAnnotation(Deadline::class.java)
                    // Without Deadline the request goes to the first delegate, otherwise to the
                    // second; in mode 0 these carry the token-provider and access-token values.
                    if (methodDeadline == null && serviceDeadline == null) {
                        (headerName as AuthInterceptor).intercept(chain)
                    } else {
                        (headerValueProvider as AuthInterceptor).intercept(chain)
                    }
                } else {
                    // Requests annotated with Backoff go out unchanged
                    chain.proceed(request)
                }
            }
            else -> {
                // The provider result is cast to String?, so a provider returning another type
                // fails here.
                val token = (headerValueProvider as () -> Any?).invoke() as String?
                if (!token.isNullOrEmpty()) {
                    val request = chain.request().newBuilder()
                        .header(headerName as String, token)
                        .build()
                    chain.proceed(request)
                } else {
                    chain.proceed(chain.request())
                }
            }
        }
    }
}
