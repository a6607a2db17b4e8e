package fr.ixvator.libraries.network.utils

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * The implementation of [RequestBody] which in wrapper to get progress for network requests and
 * exposes the result through a StateFlow.
 *
 * @property [delegate] RequestBody to represent real body of request and will be used as a source
 * for getting information about request.
 */
public class CountingRequestBodyFlow(
    private val delegate: RequestBody
) : RequestBody() {

    /**
     * The flow starts at 0 and keeps its value after writeTo, so a retried write cannot lower the
     * reported progress.
     */
    private val _progressFLow: MutableStateFlow<Int> = MutableStateFlow(0)
    public val progressFLow: Flow<Int> = _progressFLow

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
        // The flush sends the buffered tail through the counting sink before writeTo returns.
        progressSink.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // If contentLength() is -1 the result is negative, so progress stays at 0; for
            // example, 1536 of 2048 bytes gives 75.
            val progress = (bytesWritten.toDouble().div(contentLength()) * 100).toInt()
            // Only increases up to 99 are published, so the flow never goes backwards and never
            // reaches 100 from this sink.
            if (progress in _progressFLow.value + 1 until 100) {
                _progressFLow.value = progress
            }
        }
    }
}
