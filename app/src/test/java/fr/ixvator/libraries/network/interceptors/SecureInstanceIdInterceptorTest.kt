/*
 * Checks that SecureInstanceIdInterceptor adds the id from its supplier under the given header
 * name, and adds nothing when the id is empty.
 */
package fr.ixvator.libraries.network.interceptors

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SecureInstanceIdInterceptorTest {

    private fun sentHeader(id: String): String? {
        var sent: Request? = null
        val server = Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }
        OkHttpClient.Builder()
            .addInterceptor(SecureInstanceIdInterceptor({ id }, "X-Instance-Id"))
            .addInterceptor(server)
            .build()
            .newCall(Request.Builder().url("http://localhost/ads").build())
            .execute()
            .close()
        return sent?.header("X-Instance-Id")
    }

    @Test
    fun `the instance id is sent as a header unless it is empty`() {
        assertEquals("abc", sentHeader("abc"))
        assertNull(sentHeader(""))
    }
}
