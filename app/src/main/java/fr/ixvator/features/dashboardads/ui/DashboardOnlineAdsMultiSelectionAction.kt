/*
 * Click handler that hides the menu, then sends MultiSelectionMode(true) to
 * onMenuOnlineActionClicked.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.compose.runtime.MutableState
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import kotlin.jvm.functions.Function0

class DashboardOnlineAdsMultiSelectionAction(
    private val onMenuOnlineActionClicked: Function1<DashboardOnlineAdAction, Unit>,
    private val showMenuState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showMenuState.value = false
        // The flag is always true here, so this action can only enter selection mode, never leave
        // it.
        onMenuOnlineActionClicked.invoke(
            DashboardOnlineAdAction.MultiSelectionMode(
                true
            )
        )
    }
}
