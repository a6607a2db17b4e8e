package fr.ixvator.features.dashboardads.ui.model

/**
 * Representation of the tabs diplay in My Ads space
 */
data class DashboardAdsTabs(
    val tabs: List<DashboardAdsTab>
) {
    /**
     * return the currently selected tab
     */
    val selectedTab: DashboardAdsTab
        get() = requireNotNull(tabs.firstOrNull { it.isSelected })

    /**
     * EMPTY holds exactly one selected tab, so selectedTab never throws on it; any list without a
     * selected tab makes selectedTab throw IllegalArgumentException.
     */
    companion object {
        val EMPTY = DashboardAdsTabs(
            tabs = listOf(
                DashboardAdsTab(tabAdState = TabAdState.ONLINE, isSelected = true),
                DashboardAdsTab(tabAdState = TabAdState.EXPIRED, isSelected = false)
            )
        )
    }
}
