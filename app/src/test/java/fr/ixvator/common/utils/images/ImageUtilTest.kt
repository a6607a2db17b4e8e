/*
 * Checks ImageUtil.encode against the standard Base64 encoder, covering padding and the CRLF
 * inserted after each 60 output characters.
 */
package fr.ixvator.common.utils.images

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Base64

class ImageUtilTest {

    @Test
    fun `bytes are base64 encoded, padded for one or two bytes left`() {
        assertEquals("TWFu", ImageUtil.encode("Man".toByteArray()))
        assertEquals("TWE=", ImageUtil.encode("Ma".toByteArray()))
        assertEquals("TQ==", ImageUtil.encode("M".toByteArray()))
        assertEquals("", ImageUtil.encode(ByteArray(0)))
        val bytes = ByteArray(20) { (it * 37 - 128).toByte() }
        assertEquals(Base64.getEncoder().encodeToString(bytes), ImageUtil.encode(bytes))
    }

    @Test
    fun `a line break follows every sixty characters`() {
        val bytes = ByteArray(92) { (it * 13).toByte() }
        val plain = Base64.getEncoder().encodeToString(bytes)

        // 92 bytes encode to 124 characters, split as 60, 60 and 4. 45 bytes encode to exactly 60,
        // and a trailing CRLF still follows them.
        assertEquals(plain.substring(0, 60) + "\r\n" + plain.substring(60, 120) + "\r\n" + plain.substring(120), ImageUtil.encode(bytes))
        assertEquals(Base64.getEncoder().encodeToString(bytes.copyOf(45)) + "\r\n", ImageUtil.encode(bytes.copyOf(45)))
    }
}
