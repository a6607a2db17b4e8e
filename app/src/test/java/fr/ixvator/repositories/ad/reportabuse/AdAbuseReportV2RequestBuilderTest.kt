/*
 * Checks that the V2 abuse-report builder, called as a function, parses the ad id into a Long
 * listId, keeps the reason, name and email, and puts the message into content.
 */
package fr.ixvator.repositories.ad.reportabuse

import org.junit.Assert.assertEquals
import org.junit.Test

class AdAbuseReportV2RequestBuilderTest {

    @Test
    fun buildsTheRequestFromTheReport() {
        val request = AdAbuseReportV2RequestBuilder()(
            adId = "1357",
            reasonId = "fraud",
            name = "Bob",
            email = "bob@example.com",
            message = "Asked to pay outside the site",
        )

        // platformId "111" is not an input, so the builder supplies the same value as in V1.
        assertEquals(
            AdAbuseReportV2Request(
                listId = 1357L,
                reasonId = "fraud",
                platformId = "111",
                name = "Bob",
                email = "bob@example.com",
                content = "Asked to pay outside the site",
            ),
            request,
        )
    }
}
