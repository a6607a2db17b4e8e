/*
 * Verifies how TrustUserFeedbackReply decodes with kotlinx.serialization. givenAt is read as a UTC
 * timestamp with or without a fractional second, and missing keys decode to null. A date in
 * another format throws ParseException.
 */
package fr.ixvator.repositories.trust.api.feedback

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.text.ParseException

class TrustUserFeedbackReplyTest {

    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun givenAtReadsUtcTimestampsWithAndWithoutFraction() {
        val plain = json.decodeFromString<TrustUserFeedbackReply>("""{"id":3,"givenAt":"2024-03-01T10:15:30Z"}""")
        assertEquals(3, plain.id)
        // The expected value is the epoch milliseconds of that instant read as UTC; the fractional
        // form below must give the same number.
        assertEquals(1709288130000L, plain.givenAt!!.time)

        val fraction = json.decodeFromString<TrustUserFeedbackReply>("""{"givenAt":"2024-03-01T10:15:30.000000Z"}""")
        assertEquals(1709288130000L, fraction.givenAt!!.time)
    }

    @Test
    fun missingKeysDecodeToNull() {
        val reply = json.decodeFromString<TrustUserFeedbackReply>("{}")
        assertNull(reply.givenAt)
        assertNull(reply.text)
    }

    @Test(expected = ParseException::class)
    fun givenAtInAnotherFormatFails() {
        // The ParseException must escape decoding unwrapped, as the expected exception on the
        // annotation shows.
        json.decodeFromString<TrustUserFeedbackReply>("""{"givenAt":"01/03/2024"}""")
    }
}
