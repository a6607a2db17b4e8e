/*
 * Checks the mapping from an ad's acceptance_rate_level and acceptance_rate_percent parameters to
 * a host acceptance-rate model. The real vertical use case decides whether the ad counts as a
 * holiday rental. A known level becomes a model subtype holding the percent, and each failed case
 * tested here gives AcceptanceRateNone.
 */
package fr.ixvator.libraries.adviewshared.verticals.holidays

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

class AdViewHolidaysHostAcceptanceRateUIModelMapperTest {

    private val mapper = AdViewHolidaysHostAcceptanceRateUIModelMapper(GetAdViewVerticalUseCase())

    /**
     * Builds a vacation-rental ad by default. A null level or percent leaves that parameter out,
     * and the values go into labelValue.
     */
    private fun ad(level: String?, percent: String?, category: CategoryId = CategoryId.HolidayRentals.VacationRentals) = Ad(
        category = Category(id = category.toString()),
        parameters = AdParams(
            listOfNotNull(
                level?.let { AdParam(idKey = "acceptance_rate_level", labelValue = it) },
                percent?.let { AdParam(idKey = "acceptance_rate_percent", labelValue = it) },
            ),
        ),
    )

    @Test
    fun `a holiday rental shows the host acceptance rate at its level`() {
        assertEquals(AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate.High(95), mapper.mapFromAd(ad("high", "95")))
        // 0 is accepted as a percent and kept in the model.
        assertEquals(AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate.Low(0), mapper.mapFromAd(ad("low", "0")))
    }

    @Test
    fun `no rate for other verticals, an unknown level or a percent out of range`() {
        val none = AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRateNone
        // Hotels map to a vertical of their own, so even a valid rate is not shown.
        assertEquals(none, mapper.mapFromAd(ad("high", "95", CategoryId.HolidayRentals.Hotels)))
        assertEquals(none, mapper.mapFromAd(ad("insufficient_accepted", "95")))
        // 101 is out of range, so a known level is not enough; a missing percent below fails in
        // the same way.
        assertEquals(none, mapper.mapFromAd(ad("medium", "101")))
        assertEquals(none, mapper.mapFromAd(ad("medium", null)))
    }
}
