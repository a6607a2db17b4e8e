/*
 * Checks that CountingRequestBody passes the delegate's bytes, length and content type through. It
 * calls its listener with bytes written, total and percent, and reports -1 for a length the
 * delegate cannot give.
 */
package fr.ixvator.libraries.network.utils

import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import org.junit.Assert.assertEquals
import org.junit.Test

class CountingRequestBodyTest {

    @Test
    fun `writing the body reports the bytes written up to the whole length`() {
        val progress = mutableListOf<Triple<Long, Long, Float>>()
        val body = CountingRequestBody("0123456789".toByteArray().toRequestBody("text/plain".toMediaType())) { written, total, percent ->
            progress += Triple(written, total, percent)
        }
        val sink = Buffer()

        body.writeTo(sink)

        assertEquals("0123456789", sink.readUtf8())
        // All ten bytes of the ten-byte body were written, so the last call is 10 of 10 at 100
        // percent.
        assertEquals(Triple(10L, 10L, 100f), progress.last())
        assertEquals(10L, body.contentLength())
        assertEquals("text/plain", body.contentType().toString())
    }

    @Test
    fun `a length the delegate cannot give is unknown`() {
        val delegate = object : RequestBody() {
            override fun contentType(): MediaType? = null
            override fun contentLength(): Long = throw IOException("gone")
            override fun writeTo(sink: BufferedSink) = Unit
        }

        assertEquals(-1L, CountingRequestBody(delegate) { _, _, _ -> }.contentLength())
    }
}
