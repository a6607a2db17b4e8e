/*
 * Checks OkHttpPostClient against OkHttp interceptors that answer without a server. An endpoint's
 * parameters go out as the JSON body of a POST to its url, and a success returns the body text. A
 * failing status becomes a ServerException carrying the body, while an IO failure or an unusable
 * url becomes a NetworkException.
 */
package fr.ixvator.connect.internal.net

import fr.ixvator.connect.client.BeltaNexException
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OkHttpPostClientTest {

    private class Endpoint(override val url: String, override val parameters: String) : EndpointType

    private fun client(interceptor: Interceptor) =
        OkHttpPostClient(OkHttpClient.Builder().addInterceptor(interceptor).build())

    /**
     * Returns a fixed response without calling proceed, so the chain ends here and nothing reaches
     * the network.
     */
    private fun respond(code: Int, body: String) = Interceptor { chain ->
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
            .code(code).message("").body(body.toResponseBody()).build()
    }

    @Test
    fun `posts the parameters as json and returns the body`() = runBlocking {
        var sent = ""
        val result = client { chain ->
            val buffer = Buffer()
            // The body is copied into a buffer so the exact bytes sent can be compared, together
            // with the method and content type.
            chain.request().body!!.writeTo(buffer)
            sent = chain.request().method + " " + chain.request().body!!.contentType() + " " + buffer.readUtf8()
            respond(200, "{\"token\":\"t\"}").intercept(chain)
        }.request(Endpoint("https://connect.test/token", "{\"code\":\"c\"}"))

        assertEquals("{\"token\":\"t\"}", result)
        // The content type carries the utf-8 charset, and this assertion fixes both parts.
        assertEquals("POST application/json; charset=utf-8 {\"code\":\"c\"}", sent)
    }

    @Test
    fun `maps failures to server and network errors`() = runBlocking {
        val server = runCatching { client(respond(500, "boom")).request(Endpoint("https://connect.test/token", "{}")) }
        // ServerException is compared by equality, so it must carry the body text boom.
        assertEquals(BeltaNexException.GeneralException.ServerException("boom"), server.exceptionOrNull())

        val io = runCatching { client { throw IOException("down") }.request(Endpoint("https://connect.test/token", "{}")) }
        assertTrue(io.exceptionOrNull() is BeltaNexException.GeneralException.NetworkException)

        // The url cannot be parsed, yet the error still comes out as NetworkException, the same
        // type as an IO failure.
        val badUrl = runCatching { client(respond(200, "")).request(Endpoint("not a url", "{}")) }
        assertTrue(badUrl.exceptionOrNull() is BeltaNexException.GeneralException.NetworkException)
    }
}
