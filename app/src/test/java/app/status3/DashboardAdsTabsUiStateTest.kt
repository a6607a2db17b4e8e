package app.status3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardAdsTabsUiStateTest {

    @Test
    fun `the selected tab is the one marked selected`() {
        val expiredSelected = DashboardAdsTabsUiState(
            listOf(DashboardAdsTab(AdStatus.ONLINE, false), DashboardAdsTab(AdStatus.EXPIRED, true)),
        )
        assertEquals(AdStatus.EXPIRED, expiredSelected.selectedTab.tabAdState)
    }

    @Test
    fun `tabs with none selected have no selected tab`() {
        val none = DashboardAdsTabsUiState(listOf(DashboardAdsTab(AdStatus.ONLINE, false)))
        assertTrue(runCatching { none.selectedTab }.exceptionOrNull() is IllegalArgumentException)
    }
}
