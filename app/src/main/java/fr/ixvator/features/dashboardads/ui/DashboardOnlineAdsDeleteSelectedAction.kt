/*
 * Click handler that hides the menu by setting showMenuState to false, then sends
 * DeleteSelectedAds to onMenuOnlineActionClicked.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.compose.runtime.MutableState
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import kotlin.jvm.functions.Function0

class DashboardOnlineAdsDeleteSelectedAction(
    private val onMenuOnlineActionClicked: Function1<DashboardOnlineAdAction, Unit>,
    private val showMenuState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The menu is hidden before the callback runs, so the callback sees it already closed.
        showMenuState.value = false
        onMenuOnlineActionClicked.invoke(
            DashboardOnlineAdAction.DeleteSelectedAds
        )
    }
}
