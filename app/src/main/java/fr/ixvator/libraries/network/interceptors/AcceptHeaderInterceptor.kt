/*
 * OkHttp interceptor that copies each outgoing request, sets its Accept header to JSON and
 * HAL+JSON media types, and passes the copy down the chain.
 */
package fr.ixvator.libraries.network.interceptors

import dagger.Reusable
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor which set "Accept" header to "application/json,application/hal+json"
 */
@Reusable
class AcceptHeaderInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Accept value already on the request instead of adding a second
        // one.
        val newRequest = chain.request().newBuilder()
            .header(HEADER_ACCEPT, HEADER_ACCEPT_VALUE)
            .build()

        return chain.proceed(newRequest)
    }

    companion object {
        private const val HEADER_ACCEPT = "Accept"

        private const val HEADER_ACCEPT_VALUE = "application/json,application/hal+json"
    }
}
