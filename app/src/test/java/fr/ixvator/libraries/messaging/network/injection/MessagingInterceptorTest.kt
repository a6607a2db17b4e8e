/*
 * Builds an OkHttp client whose first interceptor is MessagingInterceptor and whose second answers
 * in place of the server, then checks the headers of the request that reached it. Every request
 * gets a version header built around the given app version. The access token is sent as a bearer
 * value in the Cookie header only when it is not blank.
 */
package fr.ixvator.libraries.messaging.network.injection

import fr.ixvator.libraries.tokenprovider.TokenProvider
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MessagingInterceptorTest {

    /**
     * Returns a fixed access token; its setters change nothing.
     */
    private class Tokens(private val access: String?) : TokenProvider {
        override fun setAccessToken(value: String?) = Unit
        override fun setRefreshToken(value: String?) = Unit
        override fun clearTokens() = Unit
        override fun getAccessToken() = access
        override fun getRefreshToken(): String? = null
    }

    // The second interceptor answers in place of the server and keeps the request it was sent.
    private fun sentRequest(token: String?): Request {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(MessagingInterceptor(Tokens(token), "9.1.0"))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("{}".toResponseBody()).build()
            }
            .build()
        // The capturing interceptor never calls proceed, so no network is used; close releases the
        // response body.
        client.newCall(Request.Builder().url("https://example.invalid/conversations").build()).execute().close()
        // Set by the capturing interceptor while execute runs.
        return sent!!
    }

    @Test
    fun `every call carries the version header and the access token as a bearer cookie`() {
        val request = sentRequest("abc")

        // Only the app-version part comes from the constructor argument; the rest is fixed text.
        assertEquals("platform-type/PL002 app-version/9.1.0 sdk-version/8.23.1.0", request.header("x-mc-version"))
        assertEquals("Bearer abc", request.header("Cookie"))
    }

    @Test
    fun `a missing or blank token sends no cookie`() {
        assertNull(sentRequest(null).header("Cookie"))
        // Whitespace alone is treated like a missing token.
        assertNull(sentRequest(" ").header("Cookie"))
    }
}
