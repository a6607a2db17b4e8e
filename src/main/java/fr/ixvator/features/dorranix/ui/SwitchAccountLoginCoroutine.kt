package fr.ixvator.features.dorranix.ui

import fr.ixvator.features.dorranix.ui.model.CompanyState
import priority.RunPriority
import switchaccount.SwitchAccountHandler

/**
 * Runs the switch account handler when the tooltip should be displayed, resets it otherwise.
 */
internal class SwitchAccountLoginCoroutine(
    private val switchAccountState: CompanyState.SwitchAccountState,
    private val switchAccountHandler: SwitchAccountHandler
) {

    suspend fun observe() {
        // Read once per call; a later change to the flag needs observe to run again.
        if (switchAccountState.shouldDisplayTooltip) {
            switchAccountHandler.runOn(RunPriority.Default)
        } else {
            switchAccountHandler.reset()
        }
    }
}
