/*
 * Wraps the action handler so that each no-argument call sends DashboardOnlineAdAction.Refresh to
 * it.
 */
package fr.ixvator.features.dashboardads.online.ui

import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

private class PullRefreshStateRefreshClick(
    private val onAction: (DashboardOnlineAdAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(DashboardOnlineAdAction.Refresh)
    }
}
