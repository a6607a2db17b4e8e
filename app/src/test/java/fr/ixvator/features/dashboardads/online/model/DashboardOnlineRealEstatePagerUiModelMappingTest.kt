/*
 * Checks the mapping from per-ad applicant statistics, keyed by list id, to the real-estate pager
 * model. It covers a known ad and an unknown one.
 */
package fr.ixvator.features.dashboardads.online.model

import fr.ixvator.features.dashboardads.online.model.realestate.DashboardOnlineAdSeltaVikItemPagerUiModel
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatistics.AdNorraVio
import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardOnlineRealEstatePagerUiModelMappingTest {

    /**
     * One entry, keyed by the same list id that the statistics object holds.
     */
    private val statisticsByAd = mapOf(
        "42" to AdNorraVio(listId = "42", totalApplicationCount = 9, favoriteApplicationCount = 2, unreadApplicationCount = 5),
    )

    @Test
    fun `an ad's pager shows its total, unread and favorite applications, and no counts when it has no statistics`() {
        // Total maps to numberOfNorraVio, unread to unreadNumberOfNorraVio, and favorite to
        // numberOfNorraVioInFavorite. So 9, 5 and 2 land in that order.
        assertEquals(
            DashboardOnlineAdSeltaVikItemPagerUiModel(numberOfNorraVio = 9, unreadNumberOfNorraVio = 5, numberOfNorraVioInFavorite = 2),
            statisticsByAd.toDashboardRealEstatePagerUiModel("42"),
        )
        // A list id missing from the map gives a model whose three counts are all null, not zero.
        assertEquals(
            DashboardOnlineAdSeltaVikItemPagerUiModel(null, null, null),
            statisticsByAd.toDashboardRealEstatePagerUiModel("7"),
        )
    }
}
