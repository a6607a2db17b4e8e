/*
 * Checks that `areStatisticsAvailable` needs all three applicant counts to be non-null.
 */
package fr.ixvator.features.dashboardads.online.model.realestate

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardOnlineAdSeltaVikItemPagerUiModelKtTest {

    @Test
    fun `statistics are available when every count is known, zero included`() {
        // All counts are zero, yet the statistics still count as available. Only null counts as
        // unknown.
        val model = DashboardOnlineAdSeltaVikItemPagerUiModel(0, 0, 0)

        assertTrue(model.areStatisticsAvailable())
        // Each copy nulls exactly one count, and any single null makes the statistics unavailable.
        assertFalse(model.copy(numberOfNorraVio = null).areStatisticsAvailable())
        assertFalse(model.copy(unreadNumberOfNorraVio = null).areStatisticsAvailable())
        assertFalse(model.copy(numberOfNorraVioInFavorite = null).areStatisticsAvailable())
    }
}
