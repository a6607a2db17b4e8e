/*
 * A no-argument click callback that sends onAction a request to invert the given ad's selection.
 */
package fr.ixvator.features.dashboardads.online.ui

import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

internal class TitleAdSelectionToggle(
    private val onAction: (DashboardOnlineAdAction) -> Unit,
    private val adInfo: DashboardOnlineAdUi
) : () -> Unit {
    override fun invoke() {
        // If isSelected is false, this sends AdSelection(adInfo, true).
        onAction(DashboardOnlineAdAction.AdSelection(adInfo, !adInfo.isSelected))
    }
}
