/*
 * Adapts an okio FileHandle to Android's MediaDataSource, forwarding size queries, positioned
 * reads and closing directly to the handle.
 */
package app.media.datasource

import android.media.MediaDataSource
import okio.FileHandle

internal class StreamMediaDataSource(private val source: FileHandle) : MediaDataSource() {

    override fun close() = source.close()

    override fun getSize(): Long = source.size()

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int =
        source.read(position, buffer, offset, size)
}
