/*
 * Tests that P2PLegacyKleinanzeigenSandboxSecretInterceptor puts its secret into the
 * x-secret-header of each outgoing request. It replaces a value the caller already set instead of
 * adding a second one.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.utils

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class P2PLegacyKleinanzeigenSandboxSecretInterceptorTest {

    @Test
    fun `every request carries the sandbox secret once`() {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(P2PLegacyKleinanzeigenSandboxSecretInterceptor("s3cret"))
            .addInterceptor { chain ->
                sent = chain.request()
                // This second interceptor answers with a 200 itself and never calls proceed. No
                // network is used, and it captures the request as the first interceptor changed
                // it.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
            .build()

        client.newCall(Request.Builder().url("http://localhost/transactions").header("x-secret-header", "old").build()).execute().close()

        // headers returns every value for the name. A one-element list holding the interceptor's
        // secret proves the caller's value was replaced, not kept alongside it.
        assertEquals(listOf("s3cret"), sent!!.headers("x-secret-header"))
    }
}
