/*
 * Sends one request through LBCIxbeNiaInterceptor to a stub last interceptor that records what
 * reaches it.
 */
package fr.ixvator.libraries.ixbenia.internal.interceptors

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class LBCIxbeNiaInterceptorTest {

    @Test
    fun `every request carries the ixbenia header once, replacing a value already set`() {
        var sent: Request? = null
        // Being last in the chain, it sees the request after the earlier interceptor has changed
        // it.
        val server = Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }
        OkHttpClient.Builder()
            .addInterceptor(LBCIxbeNiaInterceptor())
            .addInterceptor(server)
            .build()
            .newCall(Request.Builder().url("http://localhost/ads").header("X-LBC-CC", "1").build())
            .execute()
            .close()

        // headers lists every value of the name, so a single "7" shows the caller's "1" was
        // replaced, not joined by a second value.
        assertEquals(listOf("7"), sent!!.headers("X-LBC-CC"))
    }
}
