/*
 * Turns a no-argument click into a GoToAdDeposit action sent to the wrapped action handler.
 */
package fr.ixvator.features.dashboardads.online.ui

import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

internal class GoToAdDepositClick(
    private val onAction: (DashboardOnlineAdAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(DashboardOnlineAdAction.GoToAdDeposit)
    }
}
