/*
 * Checks that StreamUtils.loadFullyAndClose returns every byte of a 20000-byte stream and then
 * closes the stream.
 */
package com.belrevex.commercialsdk.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream

class StreamUtilsTest {

    @Test
    fun `a stream longer than one buffer is read whole and then closed`() {
        // The bytes cycle through 0 to 250, so a chunk that is lost or read in the wrong order
        // changes the result.
        val content = ByteArray(20_000) { (it % 251).toByte() }
        var closed = false
        val stream = object : ByteArrayInputStream(content) {
            override fun close() {
                closed = true
            }
        }

        assertArrayEquals(content, StreamUtils.loadFullyAndClose(stream))
        assertTrue(closed)
    }
}
