/*
 * Checks that CacheControlInterceptor replaces the response's Cache-Control header with a public
 * max-age whose length depends on Flag.gate: 60 seconds with the gate as found, and 86400 once it
 * is set to FeatureFlagGate(1).
 */
package app.network.cache

import app.config7.FeatureFlagGate
import app.featureflags.Flag
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheControlInterceptorTest {

    /**
     * Flag.gate is global, so the value found here is restored after each test to leave other
     * tests unaffected.
     */
    private val original = Flag.gate

    @After
    fun restoreGate() {
        Flag.gate = original
    }

    // The second interceptor answers in place of the server, so no request leaves the test.
    private fun cacheControlOf(interceptor: CacheControlInterceptor): String? {
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .header("Cache-Control", "no-store")
                    .body("{}".toResponseBody())
                    .build()
            }
            .build()
        // use closes the response, which releases the connection.
        return client.newCall(Request.Builder().url("https://example.invalid/ads").build()).execute()
            .use { it.header("Cache-Control") }
    }

    @Test
    fun `every response is made public, for a minute under the test flag and a day otherwise`() {
        // The fake server sends no-store, so any other value here comes from the interceptor.
        // Being added first, it sees the response last on the way back.
        assertEquals("public, max-age=60", cacheControlOf(CacheControlInterceptor()))
        Flag.gate = FeatureFlagGate(1)
        assertEquals("public, max-age=86400", cacheControlOf(CacheControlInterceptor()))
    }
}
