/*
 * Builds a click handler that requests the opposite of the current multi-selection mode through
 * the online action callback.
 */
package fr.ixvator.features.dashboardads.ui

import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

internal class SelectionModeToggle(
    private val onMenuOnlineActionClicked: (DashboardOnlineAdAction) -> Unit,
    private val isSelectionMode: Boolean,
) : () -> Unit {
    override operator fun invoke() {
        // The flag is captured at construction, so a toggle built with true always sends
        // MultiSelectionMode(false).
        onMenuOnlineActionClicked.invoke(
            DashboardOnlineAdAction.MultiSelectionMode(!isSelectionMode),
        )
    }
}
