/*
 * Checks CacheSanitizerInterceptor against an OkHttp disk cache written by hand. Before the
 * request goes on, entries whose stored URL cannot be parsed are removed and reported. A URL parse
 * failure thrown further down the chain is reported and rethrown. The test swaps in a recording
 * Logger, and tearDown restores the no-op logger and deletes the temporary cache directory.
 */
package fr.ixvator.libraries.network.interceptors

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.NoopLogger
import java.io.File
import java.nio.file.Files
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheSanitizerInterceptorTest {

    private val dir: File = Files.createTempDirectory("okhttp-cache").toFile()
    private val reported = mutableListOf<Throwable>()

    private val recordingLogger = object : Logger by NoopLogger {
        override fun report(throwable: Throwable) {
            reported += throwable
        }
    }

    @After
    fun tearDown() {
        Logger.getAndSet(NoopLogger)
        dir.deleteRecursively()
    }

    /** Writes a cache journal holding one entry per URL line, as OkHttp's DiskLruCache reads it. */
    private fun cacheWith(vararg urls: String): Cache {
        // The fixed header lines come first, then one CLEAN line per entry; the Cache is built
        // only after every file exists.
        val journal = StringBuilder("libcore.io.DiskLruCache\n1\n201105\n2\n\n")
        urls.forEach { url ->
            val key = url.encodeUtf8().md5().hex()
            File(dir, "$key.0").writeText("$url\n")
            File(dir, "$key.1").writeText("")
            journal.append("CLEAN $key ${url.length + 1} 0\n")
        }
        File(dir, "journal").writeText(journal.toString())
        return Cache(dir, 1024 * 1024)
    }

    private fun call(cache: Cache, server: Interceptor): Response =
        OkHttpClient.Builder()
            .addInterceptor(CacheSanitizerInterceptor(cache))
            .addInterceptor(server)
            .build()
            .newCall(Request.Builder().url("http://localhost/ads").build())
            .execute()

    @Test
    fun `corrupted urls are removed from the cache and reported before the request goes on`() {
        Logger.getAndSet(recordingLogger)
        // The second entry, no colon here, is a stored URL that cannot be parsed.
        val cache = cacheWith("https://example.com/a", "no colon here")

        val response = call(cache) { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }
        response.close()

        assertEquals(200, response.code)
        assertEquals(listOf("https://example.com/a"), cache.urls().asSequence().toList())
        assertEquals(1, reported.size)
        assertTrue(reported.single() is CacheSanitizerInterceptor.OkHttpCacheCorruptedUrlException)
    }

    @Test
    fun `a url parse failure of the request is reported and rethrown, other failures are only rethrown`() {
        Logger.getAndSet(recordingLogger)
        val cache = cacheWith("https://example.com/a")
        val parseFailure = IllegalArgumentException("Expected URL scheme 'http' or 'https' but no colon was found")
        val otherFailure = IllegalArgumentException("other")

        for (failure in listOf(parseFailure, otherFailure)) {
            // The server interceptor throws, so the failure travels back through the sanitizer to
            // execute.
            val thrown = runCatching { call(cache) { throw failure } }.exceptionOrNull()
            assertSame(failure, thrown)
        }

        // Only the failure whose message matches a URL scheme parse error is reported, and both
        // come back as the very instance thrown.
        assertEquals(1, reported.size)
        assertTrue(reported.single() is CacheSanitizerInterceptor.OkHttpCacheCorruptedRequestException)
    }
}
