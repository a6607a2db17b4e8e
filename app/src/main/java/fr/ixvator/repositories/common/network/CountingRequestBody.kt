/*
 * Wraps another request body so uploads report progress: writeTo sends the delegate's bytes
 * through a CountingSink, which adds each chunk to a running total and passes that total and the
 * content length to the Callback.
 */
package fr.ixvator.repositories.common.network

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.Sink
import timber.log.Timber

/**
 * Wraps a request body and reports upload progress to [Callback] as bytes are written.
 */
class CountingRequestBody(private val delegate: RequestBody, private val callback: Callback) : RequestBody() {

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten = 0L

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            // Each writeTo builds a new CountingSink, so the total restarts per write; chunks of
            // 8192 then 100 bytes report 8192, then 8292.
            bytesWritten += byteCount
            callback.onRequestProgress(bytesWritten, contentLength = contentLength())
        }
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    /**
     * Logs and returns -1 when the delegate throws IOException, so progress callbacks then receive
     * -1 as contentLength.
     */
    override fun contentLength(): Long {
        return try {
            delegate.contentLength()
        } catch (e: IOException) {
            Timber.e(e)
            -1
        }
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink)
        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        // Flushing pushes buffered bytes through the CountingSink, so the last progress report
        // covers the whole body.
        bufferedSink.flush()
    }

    interface Callback {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }

}
