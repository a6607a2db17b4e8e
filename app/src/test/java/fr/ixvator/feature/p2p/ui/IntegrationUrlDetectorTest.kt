/*
 * Checks which IntegrationFlow IntegrationUrlDetector picks from a url's path or query. A vacation
 * calendar path ending in reserver gives a booking with the id before that segment. A
 * recommandation path gives a rating with the deal query value. A buyerOffer path gives an offer
 * with the leading digits of its last segment, and any other path is Unknown. A url that matches a
 * route but lacks its id throws IllegalArgumentException instead of falling back to Unknown.
 */
package fr.ixvator.feature.p2p.ui

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntegrationUrlDetectorTest {

    private fun detect(url: String) = IntegrationUrlDetector(Uri.parse(url)).detect()

    @Test
    fun `booking, rating and buyer offer urls give their flow with the id`() {
        assertEquals(
            IntegrationFlow.VacationRentalsBooking(adId = "123"),
            detect("https://host/vacances/vacancier/calendrier/123/reserver"),
        )
        assertEquals(IntegrationFlow.TransactionRating(dealId = "42"), detect("https://host/recommandation/?deal=42"))
        assertEquals(IntegrationFlow.BuyerOffer(adId = "456"), detect("https://host/ar/buyerOffer/456abc"))
        assertEquals(IntegrationFlow.Unknown, detect("https://host/other/path"))
    }

    @Test
    fun `a matched route without its id throws`() {
        assertThrows(IllegalArgumentException::class.java) { detect("https://host/recommandation/") }
        // abc has no leading digits, so there is no id.
        assertThrows(IllegalArgumentException::class.java) { detect("https://host/ar/buyerOffer/abc") }
        // The path stops before reserver, and this also throws instead of giving Unknown.
        assertThrows(IllegalArgumentException::class.java) { detect("https://host/vacances/vacancier/calendrier/123") }
    }
}
