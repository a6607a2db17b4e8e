/*
 * Wraps a byte source so that closing the body also closes that source.
 */
package app.network4

import source.ByteSource

data class SourceResponseBody(
    val source: ByteSource,
) : AutoCloseable {
    override fun close() {
        source.close()
    }
}
