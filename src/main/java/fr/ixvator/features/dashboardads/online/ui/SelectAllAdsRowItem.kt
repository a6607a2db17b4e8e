/*
 * Draws the select-all row as a lazy list item, handing on the screen state and action handler
 * held since construction to SelectAllAdsRow.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdsScreenState
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

@ExperimentalFoundationApi
private class SelectAllAdsRowItem(
    private val dashboardOnlineAdsScreenState: DashboardOnlineAdsScreenState,
    private val onAction: (DashboardOnlineAdAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SelectAllAdsRow(
            dashboardOnlineAdsScreenState = dashboardOnlineAdsScreenState,
            onAction = onAction,
            modifier = with(scope) { Modifier.animateItemPlacement() }
        )
    }
}
