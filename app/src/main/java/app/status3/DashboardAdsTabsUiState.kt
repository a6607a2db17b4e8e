/*
 * Holds the dashboard's ad tabs and exposes the selected one; DEFAULT starts on ONLINE.
 */
package app.status3

data class DashboardAdsTabsUiState internal constructor(val tabs: List<DashboardAdsTab>) {

    /**
     * First tab flagged selected; requireNotNull throws IllegalArgumentException when none is, so
     * lists need one selected tab.
     */
    val selectedTab: DashboardAdsTab get() = requireNotNull(tabs.firstOrNull { it.isSelected })

    companion object {
        val DEFAULT = DashboardAdsTabsUiState(
            listOf(
                DashboardAdsTab(tabAdState = AdStatus.ONLINE, isSelected = true),
                DashboardAdsTab(tabAdState = AdStatus.EXPIRED, isSelected = false),
            )
        )
    }
}
