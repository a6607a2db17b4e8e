/*
 * Checks that AcceptHeaderInterceptor replaces any Accept header of a request with one value
 * asking for JSON and HAL JSON.
 */
package fr.ixvator.libraries.network.interceptors

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class AcceptHeaderInterceptorTest {

    @Test
    fun `every request asks for json and hal json only`() {
        var sent: Request? = null
        // The second interceptor stands in for the server: it records the request as the first
        // interceptor left it and answers 200 without any network.
        val client = OkHttpClient.Builder()
            .addInterceptor(AcceptHeaderInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
            .build()

        client.newCall(Request.Builder().url("http://localhost/api").header("Accept", "text/html").build()).execute().close()

        assertEquals(listOf("application/json,application/hal+json"), sent!!.headers("Accept"))
    }
}
