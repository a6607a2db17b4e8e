/*
 * Holds the ad tabs and works out which one is selected.
 */
package fr.ixvator.features.dashboardads.ui.model

data class DashboardAdsTabsUiState(
    val tabs: List<DashboardAdsTab>
) {

    /**
     * Throws IllegalArgumentException if no tab is selected; if several are, the first one wins.
     */
    val selectedTab: DashboardAdsTab
        get() = requireNotNull(tabs.firstOrNull { it.isSelected })

    companion object {

        val EMPTY = DashboardAdsTabsUiState(
            listOf(
                DashboardAdsTab(tabAdState = TabAdState.ONLINE, isSelected = true),
                DashboardAdsTab(tabAdState = TabAdState.EXPIRED, isSelected = false)
            )
        )
    }
}
