/*
 * Renders one ad card of a lazy list from an index into a shared item list, using the lazy item
 * scope's placement animation as the card modifier.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

@ExperimentalFoundationApi
private class AdListItemContent(
    private val items: List<*>,
    private val onAction: (DashboardOnlineAdAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        DashboardAdCard(
            modifier = with(scope) { Modifier.animateItemPlacement() },
            ad = items[index] as DashboardOnlineAdUi,
            onAction = onAction
        )
    }
}
