/*
 * Wraps DashboardAdsTopAppBar as a composable lambda, with the view behavior, scroll behavior,
 * callbacks and redesign flag bound at construction. Of the tabs UI state, only the selected tab's
 * TabAdState reaches the bar.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListViewModel
import fr.ixvator.features.dashboardads.ui.model.DashboardAdsTabsUiState

internal class DashboardAdsTopAppBarContent(
    private val dashboardAdsTabs: DashboardAdsTabsUiState,
    private val viewBehavior: DashboardOnlineAdsListViewModel.ViewBehavior,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val onMenuOnlineActionClicked: (DashboardOnlineAdAction) -> Unit,
    private val onBack: () -> Unit,
    private val isRedesignActionsEnable: Boolean,
) : @Composable () -> Unit {

    /**
     * Every input is a val captured at construction, so a change in the selected tab or view
     * behavior appears only when a new instance is built and invoked.
     */
    @Composable
    override operator fun invoke() {
        DashboardAdsTopAppBar(
            viewBehavior = viewBehavior,
            adTabState = dashboardAdsTabs.selectedTab.tabAdState,
            scrollBehavior = scrollBehavior,
            onMenuOnlineActionClicked = onMenuOnlineActionClicked,
            onBack = onBack,
            isRedesignActionsEnable = isRedesignActionsEnable
        )
    }
}
