/*
 * Checks that MessagingUserAgentInterceptor replaces the User-Agent header instead of adding a
 * second one. A later interceptor records the outgoing request and answers with a canned 200
 * response, so no connection is opened.
 */
package fr.ixvator.feature.contact.network

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class MessagingUserAgentInterceptorTest {

    @Test
    fun `the messaging user agent replaces the one the request had`() {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(MessagingUserAgentInterceptor("Messaging/1.0"))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
            .build()

        client.newCall(Request.Builder().url("http://localhost/conversations").header("User-Agent", "okhttp").build()).execute().close()

        // headers returns every value for the name, so a single-element list proves the original
        // "okhttp" value is gone.
        assertEquals(listOf("Messaging/1.0"), sent!!.headers("User-Agent"))
    }
}
