/*
 * Checks InputStream.copyToAndClose, once into a file and once into a stream. With a 512-byte
 * buffer, 3000 bytes must arrive complete and the input must be closed. When writing throws, the
 * call must return false instead of throwing and must still close the input. Each input overrides
 * close to record that it was called.
 */
package fr.ixvator.common.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.OutputStream

class InputStreamExtensionsTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun `the stream is copied into the file and both are closed`() {
        val file = folder.newFile("copy.txt")
        var closed = false
        val input = object : ByteArrayInputStream("x".repeat(3000).toByteArray()) {
            override fun close() { closed = true }
        }

        // 3000 is not a multiple of 512, so a buffer of that size ends on a partial chunk of 440
        // bytes.
        assertTrue(input.copyToAndClose(file, bufferSize = 512))

        assertEquals("x".repeat(3000), file.readText())
        assertTrue(closed)
    }

    @Test
    fun `a failing write is reported as false and still closes the input`() {
        var closed = false
        val input = object : ByteArrayInputStream(byteArrayOf(1, 2, 3)) {
            override fun close() { closed = true }
        }
        val broken = object : OutputStream() {
            // Every single-byte write throws, and OutputStream's array writes go through this
            // method, so the first write fails.
            override fun write(b: Int) = throw IOException("disk full")
        }

        assertFalse(input.copyToAndClose(broken))
        assertTrue(closed)
    }
}
