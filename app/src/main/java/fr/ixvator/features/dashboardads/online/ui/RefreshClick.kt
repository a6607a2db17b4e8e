/*
 * Each invocation sends DashboardOnlineAdAction.Refresh to the wrapped handler, adapting it to a
 * no-argument callback.
 */
package fr.ixvator.features.dashboardads.online.ui

import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

internal class RefreshClick(
    private val onAction: (DashboardOnlineAdAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(DashboardOnlineAdAction.Refresh)
    }
}
