/*
 * OkHttp interceptor that sets a fixed secret header on every outgoing request before passing it
 * down the chain.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.utils

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class P2PLegacyKleinanzeigenSandboxSecretInterceptor(private val secret: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests are immutable, so a modified copy is built; header() replaces any existing
        // value under that name instead of adding a second one.
        val newRequest = chain.request().newBuilder()
            .header(SECRET_HEADER, secret)
            .build()
        return chain.proceed(newRequest)
    }

    companion object {
        const val SECRET_HEADER = "x-secret-header"
    }
}
