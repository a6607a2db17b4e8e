/*
 * Ends the deposit flow by dispatching the exit-deposit action through the view model's navigator.
 */
package adoptions.navigation

import fr.ixvator.domains.obvenex.models.navigation.Action

private suspend fun ObveNexViewModel.ExitDepositAltHandler() {
    navigator.dispatchEvent(Action.ExitDeposit)
}
