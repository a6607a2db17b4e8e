/*
 * Checks that RestHeaderProvider, used as an OkHttp interceptor, keeps the token and session
 * headers of each response that passes through it. Calls go through a client whose last
 * interceptor builds the response itself, so no network is used.
 */
package fr.ixvator.communication.rest

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RestHeaderProviderTest {

    private val provider = RestHeaderProvider()

    // The network edge: the last interceptor answers with the given headers instead of a server.
    private fun call(vararg headers: Pair<String, String>) {
        val client = OkHttpClient.Builder()
            .addInterceptor(provider)
            .addInterceptor { chain ->
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .apply { headers.forEach { (name, value) -> header(name, value) } }
                    .body("".toResponseBody())
                    .build()
            }
            .build()
        // Closing the response releases its body. The provider has already read the headers as the
        // response passed back through it.
        client.newCall(Request.Builder().url("http://localhost/api").build()).execute().close()
    }

    @Test
    fun keepsTheTokensOfTheLatestResponse() {
        call("X-LBC-token" to "t1", "X-LBC-sessionContext" to "ctx", "X-LBC-sessionValue" to "v1")
        assertEquals("t1", provider.receivedToken)
        assertEquals("ctx", provider.receivedSessionContext)
        assertEquals("v1", provider.receivedSessionValue)

        // A response carrying only a token clears both session values. Each response replaces all
        // three, and a header that is absent leaves null.
        call("X-LBC-token" to "t2")
        assertEquals("t2", provider.receivedToken)
        assertNull(provider.receivedSessionContext)
        assertNull(provider.receivedSessionValue)
    }
}
