/*
 * Checks that the discovery parser, built with the scheme ixvator, matches only that scheme with
 * host recommendations, copying cat_id into categoryId and at_campaign into tagInfo.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoveryListingDeeplinkParserTest {

    private fun parse(link: String) = runBlocking { DiscoveryListingDeeplinkParser("ixvator").invoke(Uri.parse(link)) }

    @Test
    fun `native recommendations links carry the category and the campaign, other links are not matched`() {
        assertEquals(
            RecommendationDeepLinks.DiscoveryListing(categoryId = "9", tagInfo = "spring"),
            parse("ixvator://recommendations?cat_id=9&at_campaign=spring&at_medium=mail")
        )
        // With no query parameters both fields are null, and the link is still accepted.
        assertEquals(RecommendationDeepLinks.DiscoveryListing(categoryId = null, tagInfo = null), parse("ixvator://recommendations"))
        // The same host under https, or another host under the scheme, gives null.
        assertNull(parse("https://recommendations?cat_id=9"))
        assertNull(parse("ixvator://search?cat_id=9"))
    }
}
