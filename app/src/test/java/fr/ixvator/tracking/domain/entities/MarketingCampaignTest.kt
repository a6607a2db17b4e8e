/*
 * Checks that toMarketingCampaignOrNull reads the at_ query parameters of a URI into a
 * MarketingCampaign, decoding %20 to a space. It returns null when the medium is missing or when
 * every field is empty.
 */
package fr.ixvator.tracking.domain.entities

import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MarketingCampaignTest {
    @Test
    fun `campaign and medium are required and at least one field must not be blank`() {
        assertEquals(
            MarketingCampaign("spring sale", "email", "weekly"),
            URI("https://example.org/p?at_medium=email&at_campaign=spring%20sale&at_emailtype=weekly").toMarketingCampaignOrNull(),
        )
        assertNull(URI("https://example.org/p?at_campaign=spring").toMarketingCampaignOrNull())
        assertNull(URI("https://example.org/p?at_campaign=&at_medium=").toMarketingCampaignOrNull())
    }
}
