package fr.ixvator.libraries.network.utils

import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Represents request body in byte stream format.
 *
 * @property [contentType] A [MediaType] representing mime-type of data in sending stream
 * @property [dataInputStream] Sending data
 */
public class RequestBodyFromInputStream(
    val contentType: MediaType?,
    private val dataInputStream: InputStream,
) : RequestBody() {

    /**
     * Returns the constructor value as given, so a null media type is sent without a Content-Type
     * from this body.
     */
    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferedSink) {
        // use closes the stream after writing, so this body can be written only once, and a retry
        // would read a closed stream.
        dataInputStream.use {
            sink.writeAll(it.source())
        }
    }

    /**
     * The length of a stream is unknown, so -1 is returned.
     */
    @Throws(IOException::class)
    override fun contentLength(): Long = -1
}
