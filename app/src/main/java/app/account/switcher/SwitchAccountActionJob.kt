/*
 * Shows or hides the tooltip based on the switch-account state, and runs again every time that
 * state changes.
 */
package app.account.switcher

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.ixvator.features.account.portal.part.model.DashboardPartModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SwitchAccountActionJob(
    switchAccountState: DashboardPartModel.Profile.SwitchAccountState,
    tooltipState: TooltipState,
) {
    // The effect is keyed on the state, so a new value cancels the show or dismiss that is still
    // running and starts over with the new flag.
    LaunchedEffect(switchAccountState) {
        if (switchAccountState.shouldDisplayTooltip) {
            tooltipState.show(MutatePriority.Default)
        } else {
            tooltipState.dismiss()
        }
    }
}
