/*
 * Checks that TrustFeedback dates, including the nested reply's, decode from and encode back to
 * the server's local date-time text, which carries no zone.
 */
package fr.ixvator.libraries.network.serializers

import fr.ixvator.repositories.trust.api.feedback.TrustFeedback
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class DateServerSerializerTest {

    @Test
    fun `feedback dates are read and written in the server's local date time form`() {
        val feedback = Json { ignoreUnknownKeys = true }.decodeFromString(
            TrustFeedback.serializer(),
            """{"feedbackId":7,"givenAt":"2024-03-05T10:20:30","reply":{"id":8,"givenAt":"2024-03-06T08:00:00"}}"""
        )

        // clear zeroes every Calendar field before set, so the milliseconds are zero and the date
        // is read in the default time zone.
        val expected = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 5, 10, 20, 30) }.time
        assertEquals(expected, feedback.givenAt)
        assertEquals(
            """{"feedbackId":7,"givenAt":"2024-03-05T10:20:30","reply":{"id":8,"givenAt":"2024-03-06T08:00:00"}}""",
            Json { explicitNulls = false }.encodeToString(TrustFeedback.serializer(), feedback)
        )
    }
}
