/*
 * Checks that isVacationRentalOffer holds only for OFFER or LET ads in the vacation rentals
 * category, and fails for RENT, for another category and for an ad without category.
 */
package app.ads.rental

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VacationRentalOfferCheckTest {

    /**
     * The id is the string form of the CategoryId constant, so the test follows that constant's
     * value.
     */
    private val vacationRentals = Category(id = CategoryId.HolidayRentals.VacationRentals.toString())

    @Test
    fun `only offers and lets in the vacation rentals category are vacation rental offers`() {
        val check = VacationRentalOfferCheck()
        assertTrue(check.isVacationRentalOffer(Ad(adType = OldAdType.OFFER, category = vacationRentals)))
        assertTrue(check.isVacationRentalOffer(Ad(adType = OldAdType.LET, category = vacationRentals)))
        assertFalse(check.isVacationRentalOffer(Ad(adType = OldAdType.RENT, category = vacationRentals)))
        assertFalse(check.isVacationRentalOffer(Ad(adType = OldAdType.OFFER, category = Category(id = "2"))))
        assertFalse(check.isVacationRentalOffer(Ad(adType = OldAdType.OFFER, category = null)))
    }
}
