/*
 * OkHttp interceptor that sets one fixed header on each outgoing request, then passes the request
 * down the chain.
 */
package fr.ixvator.libraries.ixbenia.internal.interceptors

import dagger.Reusable
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to Add header to API
 */
@Reusable
internal class LBCIxbeNiaInterceptor @Inject constructor() : Interceptor {

    private companion object {
        const val HEADER_ACCEPT_IXBENIA = "X-LBC-CC"
        const val HEADER_ACCEPT_IXBENIA_VALUE = "7"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any existing value under that name, so the header is never duplicated.
        return chain.proceed(
            request.newBuilder()
                .header(HEADER_ACCEPT_IXBENIA, HEADER_ACCEPT_IXBENIA_VALUE)
                .build()
        )
    }
}
