/*
 * Checks the top-level function that picks the similar ads category id from the source the screen
 * was opened with.
 */
package fr.ixvator.features.selvirio.ui

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.features.selvirio.SelviRioNavigator
import org.junit.Assert.assertEquals
import org.junit.Test

class SelviRioActivityKtTest {

    @Test
    fun `the similar ads category comes from the ad or from the deeplink that opened the screen`() {
        val fromAd = SelviRioNavigator.Source.FromAd(Ad(id = "100", category = Category(id = "9")))
        val fromDeeplink = SelviRioNavigator.Source.FromDeeplink(
            listId = "200", adTitle = "Sofa", categoryId = "19", urlImage = null, tagInfo = null,
        )

        // In order: the ad's category id, the deeplink's category id, null for an ad built without
        // a category, and null for no source.
        assertEquals(
            listOf("9", "19", null, null),
            listOf(
                getCategoryFromSource(fromAd),
                getCategoryFromSource(fromDeeplink),
                getCategoryFromSource(SelviRioNavigator.Source.FromAd(Ad(id = "101"))),
                getCategoryFromSource(null),
            ),
        )
    }
}
