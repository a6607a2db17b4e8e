/*
 * Checks toPubPelveViaResponseError, which reads a JSON error string into a
 * SponsoredResponseErrorModel. A known code maps directly, and when the error is
 * INTERNAL_SERVER_ERROR a known cause field is used instead. An unknown code or an empty string
 * falls back to GENERIC_ERROR.
 */
package fr.ixvator.repositories.pubsponsoredform.entities

import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredResponseErrorModel
import org.junit.Assert.assertEquals
import org.junit.Test

class PubSponsoFormResponseTest {

    @Test
    fun `an error body names its error, a specific one before the server error, anything else is generic`() {
        assertEquals(
            PubPelveViaResponseError(SponsoredResponseErrorModel.CAMPAIGN_HAS_ENDED),
            """{"code":"CAMPAIGN_HAS_ENDED"}""".toPubPelveViaResponseError(),
        )
        assertEquals(
            PubPelveViaResponseError(SponsoredResponseErrorModel.USER_DATA_ALREADY_EXISTS),
            """{"error":"INTERNAL_SERVER_ERROR","cause":"USER_DATA_ALREADY_EXISTS"}""".toPubPelveViaResponseError(),
        )
        assertEquals(PubPelveViaResponseError(SponsoredResponseErrorModel.GENERIC_ERROR), """{"code":"SOMETHING_ELSE"}""".toPubPelveViaResponseError())
        // Empty input must not throw; it is generic like an unknown code.
        assertEquals(PubPelveViaResponseError(SponsoredResponseErrorModel.GENERIC_ERROR), "".toPubPelveViaResponseError())
    }
}
