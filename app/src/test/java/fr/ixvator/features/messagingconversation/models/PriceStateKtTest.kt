/*
 * Tests which PriceState Item.Ad.getPrice picks from the donation flag, the price and the category
 * id.
 */
package fr.ixvator.features.messagingconversation.models

import fr.ixvator.libraries.messagingcore.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PriceStateKtTest {

    /**
     * Builds an active ad priced 150000 cents and not a donation by default, so each call changes
     * one input.
     */
    private fun ad(categoryId: String, priceInCents: Long? = 150000L, isDonation: Boolean = false) =
        Item.Ad("1", null, "Ad", Item.Ad.Status.ACTIVE, priceInCents, categoryId, isDonation)

    @Test
    fun `donations, priceless ads, holiday rentals and jobs show no price, rentals show charges included`() {
        // The donation flag wins, and a null price gives None.
        assertEquals(PriceState.Donation, ad("2", isDonation = true).getPrice())
        assertEquals(PriceState.None, ad("2", priceInCents = null).getPrice())
        // Categories "12" and "33" give None despite having a price, "10" gives the
        // charges-included price and "9" a simple price.
        assertEquals(PriceState.None, ad("12").getPrice())
        assertEquals(PriceState.None, ad("33").getPrice())
        assertTrue(ad("10").getPrice() is PriceState.PriceChargesIncluded)
        assertTrue(ad("9").getPrice() is PriceState.SimplePrice)
    }
}
