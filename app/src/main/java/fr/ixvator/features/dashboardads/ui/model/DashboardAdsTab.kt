/*
 * Pairs one ad-state tab with whether the UI shows it as selected.
 */
package fr.ixvator.features.dashboardads.ui.model

data class DashboardAdsTab(
    val tabAdState: TabAdState,
    val isSelected: Boolean
)
