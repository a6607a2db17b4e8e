/*
 * A no-argument click callback that asks for an ad's selection to be flipped by sending an action
 * to onAction.
 */
package fr.ixvator.features.dashboardads.online.ui

import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

internal class RedesignTitleAdSelectionToggle(
    private val onAction: (DashboardOnlineAdAction) -> Unit,
    private val adInfo: DashboardOnlineAdUi
) : () -> Unit {
    override fun invoke() {
        // If isSelected is true, this sends AdSelection(adInfo, false).
        onAction(DashboardOnlineAdAction.AdSelection(adInfo, !adInfo.isSelected))
    }
}
