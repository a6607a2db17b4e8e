/*
 * Checks HolidaysHostAcceptanceRateUseCaseImpl, which reads the bookable flag and the acceptance
 * rate level and percent from an ad's params to choose a listing badge, to decide whether the rate
 * may be shown and whether the host is advisable.
 */
package fr.ixvator.usecases.holidayshostusers

import fr.ixvator.brandconfig.BrandConfiguration
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HolidaysHostAcceptanceRateUseCaseImplTest {

    private val useCase = HolidaysHostAcceptanceRateUseCaseImpl(BrandConfiguration)

    /**
     * Adds only the params given: bookable as an id value, level and percent as label values.
     */
    private fun params(bookable: String?, level: String?, percent: String?) = AdParams(
        listOfNotNull(
            bookable?.let { AdParam(idKey = "bookable", idValue = it) },
            level?.let { AdParam(idKey = "acceptance_rate_level", labelValue = it) },
            percent?.let { AdParam(idKey = "acceptance_rate_percent", labelValue = it) },
        )
    )

    @Test
    fun `the badge and the rate follow the bookable flag and the acceptance rate level`() {
        // Bookable with a high level gives AdvisableHost; with a low level only Bookable; with no
        // bookable param, None.
        assertEquals(HolidaysListingCardBadge.AdvisableHost, useCase.getListingCardBadge(params("true", "high", "95")))
        assertEquals(HolidaysListingCardBadge.Bookable, useCase.getListingCardBadge(params("true", "low", "20")))
        assertEquals(HolidaysListingCardBadge.None, useCase.getListingCardBadge(params(null, "high", "95")))
        // A percent of 100 is shown and 101 is hidden, so 100 is the highest value allowed.
        assertTrue(useCase.isHostAcceptanceRateAllowedToBeDisplayed(params("true", "medium", "100")))
        assertFalse(useCase.isHostAcceptanceRateAllowedToBeDisplayed(params("true", "medium", "101")))
        // Level none hides the rate even with a valid percent.
        assertFalse(useCase.isHostAcceptanceRateAllowedToBeDisplayed(params("true", "none", "50")))
    }

    @Test
    fun `a rate is hidden for an ad that cannot be booked, and a low or high rate is shown`() {
        // bookable false hides the rate even with a high level.
        assertFalse(useCase.isHostAcceptanceRateAllowedToBeDisplayed(params("false", "high", "95")))
        // 0 percent is still shown with a low level, so zero is within range.
        assertTrue(useCase.isHostAcceptanceRateAllowedToBeDisplayed(params("true", "low", "0")))
        assertTrue(useCase.isHostAcceptanceRateAllowedToBeDisplayed(params("true", "high", "95")))
        // Without a level the host is not advisable.
        assertFalse(useCase.isAdvisableHost(params("true", null, "95")))
    }
}
