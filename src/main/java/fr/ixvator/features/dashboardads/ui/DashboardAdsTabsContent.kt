/*
 * Adapts DashboardAdsTabs into a composable that takes PaddingValues, binding the tabs UI state,
 * the redesign flag and the tab click callback when it is built.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.dashboardads.ui.model.DashboardAdsTabsUiState
import fr.ixvator.features.dashboardads.ui.model.TabAdState

internal class DashboardAdsTabsContent(
    private val dashboardAdsTabs: DashboardAdsTabsUiState,
    private val isRedesignActionsEnable: Boolean,
    private val onTabClick: (TabAdState) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        // The caller's padding is used only here, as the modifier given to the tabs.
        val modifier = Modifier.padding(paddingValues)

        // Tab clicks go straight to onTabClick, and nothing is filtered or changed on the way.
        DashboardAdsTabs(
            dashboardAdsTabs = dashboardAdsTabs,
            isRedesignActionsEnable = isRedesignActionsEnable,
            modifier = modifier,
            onTabClick = onTabClick
        )
    }
}
