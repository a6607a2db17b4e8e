/*
 * Checks that ad statistics map to strings. Counts print as decimals, a null count or null
 * statistics give "0", and the call count is null when the ad has no phone.
 */
package fr.ixvator.features.dashboardads.ui.model

import dashboard.ads2.AdStatistics
import org.junit.Assert.assertEquals
import org.junit.Test

class StatisticsUiMapperTest {

    @Test
    fun `counts become strings, missing ones zero, and the call count only with a phone`() {
        val statistics = AdStatistics(viewCount = 12, messageCount = null, callCount = 3, favoritesCount = 4)

        assertEquals(StatisticsUi("12", "0", "3", "4"), mapToStatisticsUi(statistics, hasPhone = true))
        assertEquals(StatisticsUi("12", "0", null, "4"), mapToStatisticsUi(statistics, hasPhone = false))
        assertEquals(StatisticsUi("0", "0", "0", "0"), mapToStatisticsUi(null, hasPhone = true))
    }
}
