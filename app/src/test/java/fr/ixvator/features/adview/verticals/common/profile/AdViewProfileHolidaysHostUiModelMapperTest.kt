/*
 * Checks AdViewProfileHolidaysHostUiModelMapper.mapFromAd against a fake acceptance-rate use case
 * and the real GetAdViewVerticalUseCase. It covers a private host's rate and advisable flag and
 * how a company ad maps depending on its category.
 */
package fr.ixvator.features.adview.verticals.common.profile

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase
import fr.ixvator.usecases.holidayshostusers.HolidaysListingCardBadge
import org.junit.Assert.assertEquals
import org.junit.Test

class AdViewProfileHolidaysHostUiModelMapperTest {

    /**
     * Returns fixed answers, so each case can set whether the rate may be shown and whether the
     * host is advisable. The badge is always None.
     */
    private class FakeAcceptanceRate(val allowed: Boolean, val advisable: Boolean) : HolidaysHostAcceptanceRateUseCase {
        override fun getListingCardBadge(adParams: AdParams) = HolidaysListingCardBadge.None
        override fun isAdvisableHost(adParams: AdParams) = advisable
        override fun isHostAcceptanceRateAllowedToBeDisplayed(adParams: AdParams) = allowed
    }

    /**
     * A private vacation-rental ad whose acceptance_rate_percent parameter holds "85", read back
     * as the integer 85.
     */
    private val holidaysAd = Ad(
        category = Category(id = CategoryId.HolidayRentals.VacationRentals.toString()),
        parameters = AdParams(listOf(AdParam(idKey = "acceptance_rate_percent", labelValue = "85"))),
    )

    private fun map(ad: Ad, allowed: Boolean = true, advisable: Boolean = false) =
        AdViewProfileHolidaysHostUiModelMapper(GetAdViewVerticalUseCase(), FakeAcceptanceRate(allowed, advisable)).mapFromAd(ad)

    @Test
    fun `a private holidays host gets its rate when it may be shown`() {
        // Allowed and advisable gives PartHost(85, true). With display not allowed (advisable left
        // false) the rate becomes null: PartHost(null, false).
        assertEquals(AdViewProfileHolidaysHostUiModel.PartHost(85, true), map(holidaysAd, advisable = true))
        assertEquals(AdViewProfileHolidaysHostUiModel.PartHost(null, false), map(holidaysAd, allowed = false))
    }

    @Test
    fun `a company host is pro only inside holidays`() {
        // A company ad in vacation rentals maps to ProHost, but the same ad moved to the Hotels
        // category maps to Undefined.
        assertEquals(AdViewProfileHolidaysHostUiModel.ProHost, map(holidaysAd.copy(isCompanyAd = true)))
        assertEquals(
            AdViewProfileHolidaysHostUiModel.Undefined,
            map(holidaysAd.copy(isCompanyAd = true, category = Category(id = CategoryId.HolidayRentals.Hotels.toString())))
        )
    }
}
