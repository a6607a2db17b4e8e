package com.batch.android.util

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class Base64CodecTest {

    private val codec = Base64Codec()

    @Test
    fun `text and bytes come back unchanged after encoding`() {
        val text = "{\"id\":42,\"name\":\"Zoé\"}"
        val encoded = codec.encodeString(text)
        assertEquals(text, codec.decodeString(encoded).decodeToString())
        // Every byte value, including runs of zeros whose low bits fall under 89.
        val bytes = ByteArray(256) { it.toByte() } + ByteArray(20)
        assertArrayEquals(bytes, codec.decode(codec.encode(bytes)))
        assertEquals("", codec.encodeString(""))
    }

    @Test
    fun `a known value encodes in the base91 alphabet, two chars per group`() {
        // "a" is 97: a single byte of 8 bits needs a second char, 97 = 6 + 1 * 91.
        assertEquals("GB", codec.encodeString("a"))
        assertArrayEquals("a".encodeToByteArray(), codec.decodeString("GB"))
    }

    @Test(expected = Base64Codec.DecodeException::class)
    fun `a char outside the alphabet is refused`() {
        codec.decodeString("AB-C")
    }
}
