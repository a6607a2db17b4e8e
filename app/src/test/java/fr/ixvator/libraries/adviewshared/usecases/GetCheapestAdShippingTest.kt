/*
 * Checks the cheapest extension over shipping options: only carriers with prices compete, and
 * options without a price never win.
 */
package fr.ixvator.libraries.adviewshared.usecases

import fr.ixvator.core.Price
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewShippingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetCheapestAdShippingTest {

    @Test
    fun `the cheapest priced carrier wins and the first one keeps a tie`() {
        val colissimo = AdViewShippingType.Colissimo(Price(700), Price(500))
        val hermes = AdViewShippingType.Hermes(Price(400), Price(300))
        val dhl = AdViewShippingType.Dhl(Price(300), Price(300))

        // The second prices are 500, 300 and 300, and the earlier of the two carriers at 300 is
        // returned. This also shows the first price is not what is compared: the last carrier's
        // first price of 300 would beat 400.
        assertEquals(hermes, listOf(AdViewShippingType.FaceToFace, colissimo, hermes, dhl).cheapest())
    }

    @Test
    fun `hand delivery and click and collect are never the cheapest`() {
        assertNull(listOf(AdViewShippingType.FaceToFace, AdViewShippingType.ClickAndCollect).cheapest())
        // An empty list gives null as well.
        assertNull(emptyList<AdViewShippingType>().cheapest())
    }
}
