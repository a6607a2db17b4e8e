/*
 * Checks that CountingRequestBodyFlow reports upload progress through progressFLow as a percentage
 * of the delegate's length. A delegate whose length throws is still written, with an unknown
 * length. The delegate reads the current progress before each chunk it writes.
 */
package fr.ixvator.libraries.network.utils

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class CountingRequestBodyFlowTest {

    @Test
    fun `progress follows the flushed bytes and stops short of a hundred`() {
        val seen = mutableListOf<Int>()
        // lateinit lets the delegate read progress from the wrapper that is built around it
        // afterwards.
        lateinit var body: CountingRequestBodyFlow
        val delegate = object : RequestBody() {
            override fun contentType(): MediaType? = null
            override fun contentLength(): Long = 4000
            override fun writeTo(sink: BufferedSink) {
                repeat(4) {
                    seen += runBlocking { body.progressFLow.first() }
                    sink.write(ByteArray(1000))
                    // Flushing pushes each chunk through the counting sink, so the next read sees
                    // 1000 more of 4000 bytes, 25 points per chunk.
                    sink.flush()
                }
            }
        }
        body = CountingRequestBodyFlow(delegate)
        val sink = Buffer()

        body.writeTo(sink)

        assertEquals(listOf(0, 25, 50, 75), seen)
        // After the whole body is written, the last value is still 75.
        assertEquals(75, runBlocking { body.progressFLow.first() })
        assertEquals(4000L, sink.size)
    }

    @Test
    fun `a body whose length cannot be read is still sent, with an unknown length and no progress`() {
        val body = CountingRequestBodyFlow(object : RequestBody() {
            override fun contentType(): MediaType? = null
            override fun contentLength(): Long = throw IOException("file gone")
            override fun writeTo(sink: BufferedSink) {
                sink.write(ByteArray(1000))
            }
        })
        val sink = Buffer()

        body.writeTo(sink)

        assertEquals(-1L, body.contentLength())
        assertEquals(0, runBlocking { body.progressFLow.first() })
        assertEquals(1000L, sink.size)
    }
}
