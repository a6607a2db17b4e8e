/*
 * Checks how OkHttp3HttpClient.get turns responses and failures into callbacks. An interceptor
 * records each request and hands it to the swappable answer function, so each case sets the reply
 * before calling the get helper. The helper then drains the main looper so callbacks have run.
 * Successful bodies collect in bodies and failures in failures, each in call order.
 */
package com.oblera.trust.core.http

import android.os.Looper
import com.google.gson.Gson
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OkHttp3HttpClientTest {

    // Runs each enqueued call on the calling thread, so no network and no waiting.
    private object InlineExecutor : AbstractExecutorService() {
        override fun execute(command: Runnable) = command.run()
        override fun shutdown() = Unit
        override fun shutdownNow(): MutableList<Runnable> = mutableListOf()
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    private val sent = mutableListOf<Request>()
    /**
     * Replaced per case to give a status and body or to throw an IOException; the default is a 200
     * with body ok.
     */
    private var answer: (Request) -> Response = { respond(it, 200, "ok") }
    private val client = OkHttp3HttpClient(
        OkHttpClient.Builder()
            .dispatcher(Dispatcher(InlineExecutor))
            .addInterceptor { chain -> chain.request().also { sent += it }.let(answer) }
            .build(),
        Gson(),
        mapOf("X-Client" to "app"),
    )
    private val failures = mutableListOf<Exception>()
    private val bodies = mutableListOf<String>()

    /**
     * Builds a minimal response for the interceptor; Response.Builder needs a message, but its
     * text is not checked.
     */
    private fun respond(request: Request, code: Int, body: String) = Response.Builder()
        .request(request).protocol(Protocol.HTTP_1_1).code(code).message("m").body(body.toResponseBody()).build()

    /**
     * Every call uses the same query map, per-call headers and id r1, so only the URL and the
     * answer vary between cases.
     */
    private fun get(url: String) {
        client.get(URL(url), mapOf("page" to "2"), mapOf("Authorization" to "Bearer t"), "r1", { failures += it }) { bodies += it }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a get sends the query and both header sets and hands the body on`() {
        get("https://trust.test/profiles/7")

        assertEquals(listOf("ok"), bodies)
        // The query map is appended to the URL: page to 2 becomes ?page=2.
        assertEquals("https://trust.test/profiles/7?page=2", sent.single().url.toString())
        assertEquals("app", sent.single().header("X-Client"))
        assertEquals("Bearer t", sent.single().header("Authorization"))
    }

    @Test
    fun `an api error, another error body, a cancelled call and an unusable url each fail in their own way`() {
        // A 404 whose JSON body holds a title, a status and a detail; the test expects an
        // ApiException whose errorMessage is the detail, no profile.
        answer = { respond(it, 404, """{"title":"Not Found","status":404,"detail":"no profile"}""") }
        get("https://trust.test/profiles/7")
        // A plain-text error body gives an HttpException that is not an ApiException, with the raw
        // body as errorMessage.
        answer = { respond(it, 502, "Bad gateway") }
        get("https://trust.test/profiles/7")
        // An IOException with the message Canceled is reported as CanceledException; the ftp URL
        // after it fails with MalformedURLException.
        answer = { throw IOException("Canceled") }
        get("https://trust.test/profiles/7")
        get("ftp://trust.test/profiles/7")

        assertTrue(bodies.isEmpty())
        // Destructuring depends on one failure per get, arriving in the order the calls were made.
        val (api, http, cancelled, malformed) = failures
        assertEquals(404 to "no profile", (api as ApiException).code to api.errorMessage)
        assertEquals(502 to "Bad gateway", (http as HttpException).code to http.errorMessage)
        assertTrue(http !is ApiException)
        assertTrue(cancelled is CanceledException)
        assertTrue(malformed is MalformedURLException)
    }

    @Test
    fun `a network failure reaches the caller as the io error itself, not as a cancellation`() {
        // An IOException with any other message is passed on rather than mapped to a cancellation;
        // only the message is compared.
        val offline = IOException("Unable to resolve host")
        answer = { throw offline }
        get("https://trust.test/profiles/7")

        assertTrue(bodies.isEmpty())
        assertEquals(offline.message, failures.single().message)
        assertTrue(failures.single() !is CanceledException)
    }
}
