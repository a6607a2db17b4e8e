/*
 * Checks that OkHttp3HttpClient.patch builds a PATCH from the URL, body text, content type,
 * per-call headers and request id, and passes the response body to the success callback. An
 * interceptor records each request and answers 200 with a fixed body, so nothing leaves the test.
 * The inline executor runs the call on the test thread. The main looper is then drained so that
 * any callback queued on it has run before the asserts.
 */
package com.oblera.trust.core.http

import android.os.Looper
import com.google.gson.Gson
import java.net.URL
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OkHttp3HttpClientPatchTest {

    // Runs each enqueued call on the calling thread, so no network and no waiting.
    private object InlineExecutor : AbstractExecutorService() {
        override fun execute(command: Runnable) = command.run()
        override fun shutdown() = Unit
        override fun shutdownNow(): MutableList<Runnable> = mutableListOf()
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    /**
     * Holds every request that reached the interceptor, in order; single() below also proves that
     * exactly one was sent.
     */
    private val sent = mutableListOf<Request>()
    /**
     * The third argument is the client-wide header set, which the test expects to be sent
     * alongside the per-call headers.
     */
    private val client = OkHttp3HttpClient(
        OkHttpClient.Builder()
            .dispatcher(Dispatcher(InlineExecutor))
            .addInterceptor { chain ->
                val request = chain.request().also { sent += it }
                // Returning a built Response without calling chain.proceed ends the chain here, so
                // no socket is opened.
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("m")
                    .body("patched".toResponseBody()).build()
            }
            .build(),
        Gson(),
        mapOf("X-Client" to "app"),
    )

    @Test
    fun `a patch sends its body with its type and both header sets and hands the answer on`() {
        val bodies = mutableListOf<String>()
        val failures = mutableListOf<Exception>()

        // The failure list must stay empty and the body list must receive the interceptor's body
        // exactly once.
        client.patch(URL("https://trust.test/profiles/7"), """{"name":"Ana"}""", "application/json", mapOf("Authorization" to "Bearer t"), "r1", { failures += it }) { bodies += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("patched"), bodies)
        assertEquals(emptyList<Exception>(), failures)
        val request = sent.single()
        assertEquals("PATCH", request.method)
        assertEquals("https://trust.test/profiles/7", request.url.toString())
        // A charset suffix is added to the given type: application/json goes in and
        // application/json; charset=utf-8 comes out.
        assertEquals("application/json; charset=utf-8", request.body?.contentType().toString())
        assertEquals("""{"name":"Ana"}""", Buffer().also { request.body?.writeTo(it) }.readUtf8())
        // Both the X-Client header from the constructor and the Authorization header from this
        // call must be present on the one request.
        assertEquals(listOf("app", "Bearer t"), listOf(request.header("X-Client"), request.header("Authorization")))
        // The request id is stored as the request's tag; it is the same id that cancelRequest
        // takes.
        assertEquals("r1", request.tag())
    }
}
