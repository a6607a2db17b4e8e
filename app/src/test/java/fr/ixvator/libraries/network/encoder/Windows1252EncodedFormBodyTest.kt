/*
 * Checks the form body built by Windows1252EncodedFormBody: pairs percent-encoded and joined by
 * ampersands, its length and content type, and the percentDecode helper with and without plus
 * decoding.
 */
package fr.ixvator.libraries.network.encoder

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class Windows1252EncodedFormBodyTest {

    @Test
    fun `the builder encodes values in latin9 and writes the pairs joined by ampersands`() {
        val body = Windows1252EncodedFormBody.Builder()
            .add("name", "a b+c")
            .add("city", "Orléans €")
            .build()

        val buffer = Buffer()
        body.writeTo(buffer)

        // Space becomes %20 and + becomes %2B, while é and the euro sign each become one escaped
        // byte, %E9 and %A4.
        val expected = "name=a%20b%2Bc&city=Orl%E9ans%20%A4"
        assertEquals(expected, buffer.readUtf8())
        assertEquals(expected.length.toLong(), body.contentLength())
        assertEquals("application/x-www-form-urlencoded", body.contentType().toString())
    }

    @Test
    fun `percent decoding turns escapes and pluses back and keeps broken escapes`() {
        assertEquals("a b+c", Windows1252EncodedFormBody.percentDecode("a%20b%2Bc", true))
        assertEquals("a b", Windows1252EncodedFormBody.percentDecode("a+b", true))
        assertEquals("a+b", Windows1252EncodedFormBody.percentDecode("a+b", false))
        // Malformed escapes such as %zz or a trailing %4 are copied through unchanged.
        assertEquals("100%zz%4", Windows1252EncodedFormBody.percentDecode("100%zz%4", true))
    }
}
