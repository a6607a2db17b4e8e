/*
 * Checks that the V1 abuse-report builder, called as a function, parses the ad id into a Long
 * listId, keeps motive, name and email, and puts the message into content.
 */
package fr.ixvator.repositories.ad.reportabuse

import org.junit.Assert.assertEquals
import org.junit.Test

class AdAbuseReportV1RequestBuilderTest {

    @Test
    fun buildsTheRequestFromTheReportAsTheAdRepositoryCallsIt() {
        val request = AdAbuseReportV1RequestBuilder()(
            adId = "2468",
            motiveId = "3",
            name = "Alice",
            email = "alice@example.com",
            message = "Looks like a scam",
        )

        // platformId "111" is not among the inputs, so the builder supplies it for every request.
        assertEquals(
            AdAbuseReportV1Request(
                listId = 2468L,
                motiveId = "3",
                platformId = "111",
                name = "Alice",
                email = "alice@example.com",
                content = "Looks like a scam",
            ),
            request,
        )
    }
}
