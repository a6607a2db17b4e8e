/*
 * Forwards upload bytes to the delegate sink while keeping a running byte total, and pushes the
 * integer upload percentage into the tracker's byteCount holder.
 */
package app.network.logging

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * uploading progress tracks here.
 */
class UploadProgressSink(
    val progressTracker: LoggingRequestBody,
    delegate: Sink
) : ForwardingSink(delegate) {
    var bytesWritten = 0L

    override fun write(source: Buffer, byteCount: Long) {
        // Bytes are counted only after the delegate write returns, so a write that throws does not
        // advance progress.
        super.write(source, byteCount)

        bytesWritten += byteCount
        // For example, 250 bytes of 1000 gives 25.
        val progress = (bytesWritten.toDouble() / progressTracker.contentLength() * 100).toInt()

        progressTracker.byteCount.run {
            // The value is updated only when the percentage has risen by at least one and is still
            // below 100, so 100 is never written here; a value of 24 and a progress of 25 sets the
            // value to 25.
            when (value.toInt() + 1 <= progress && progress < 100) {
                true -> value = progress
                false -> Unit
            }
        }
    }
}
