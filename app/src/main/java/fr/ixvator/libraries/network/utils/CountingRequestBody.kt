/*
 * Wraps another request body so that uploads report progress. writeTo sends the delegate's bytes
 * through a buffered counting sink, and each chunk that reaches the real sink adds to a running
 * total and calls the callback. Content type and length come from the delegate; a failed length
 * read is logged and returns -1.
 */
package fr.ixvator.libraries.network.utils

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * The implementation of [RequestBody] which in wrapper to get progress for network requests.
 *
 * @property [delegate] RequestBody to represent real body of request and will be used as a source
 * for getting information about request.
 */
public class CountingRequestBody(
    private val delegate: RequestBody,
    private val onRequestProgress: (bytesWritten: Long, bytesTotal: Long, progress: Float) -> Unit,
) : RequestBody() {

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long {
        return try {
            delegate.contentLength()
        } catch (e: IOException) {
            val priority = Logger.Priority.ERROR
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, tag(), e.asLog())
            }
            -1
        }
    }

    override fun writeTo(sink: BufferedSink) {
        val progressSink = CountingSink(sink).buffer()
        delegate.writeTo(progressSink)
        // Flushing pushes the bytes still buffered into CountingSink, so the last callback sees
        // the full count.
        progressSink.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // The percentage is bytesWritten over contentLength() times 100; for example, 512 of
            // 2048 bytes gives 25.0.
            val progress: Float =
                (bytesWritten.toDouble().div(contentLength()) * 100)
                    .toFloat()
            // contentLength() asks the delegate again on every chunk instead of reusing a stored
            // value.
            onRequestProgress.invoke(bytesWritten, contentLength(), progress)
        }
    }
}
