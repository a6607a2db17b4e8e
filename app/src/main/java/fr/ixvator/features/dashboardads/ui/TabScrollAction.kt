/*
 * Produces a click action that moves the pager to the page of one fixed tab.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.compose.foundation.pager.PagerState
import fr.ixvator.features.dashboardads.ui.model.DashboardAdsTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabScrollAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val tab: DashboardAdsTab,
) : () -> Unit {
    override operator fun invoke() {
        // scrollToPage suspends, so it runs in a coroutine on the given scope, and the jump to the
        // tab's index is immediate rather than animated.
        coroutineScope.launch {
            pagerState.scrollToPage(tab.tabAdState.index)
        }
    }
}
