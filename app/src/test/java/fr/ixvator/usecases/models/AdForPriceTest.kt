/*
 * Checks which AdForPrice variant fromAd picks from an ad's category parent.
 */
package fr.ixvator.usecases.models

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import org.junit.Assert.assertEquals
import org.junit.Test

class AdForPriceTest {

    @Test
    fun `only ads under holiday rentals get the bed and breakfast price`() {
        val chalet = Ad(id = "1", category = Category(id = "10", categoryParentId = "66"))
        val bike = Ad(id = "2", category = Category(id = "55", categoryParentId = "53"))
        // Built with only an id set, this ad falls to AdForOtherPrice like the one with parent
        // "53"; of these three, only parent "66" gives the bed and breakfast variant.
        val unknown = Ad(id = "3")

        assertEquals(AdForPrice.AdForBedAndBreakfastPrice(chalet), AdForPrice.fromAd(chalet))
        assertEquals(AdForPrice.AdForOtherPrice(bike), AdForPrice.fromAd(bike))
        assertEquals(AdForPrice.AdForOtherPrice(unknown), AdForPrice.fromAd(unknown))
    }
}
