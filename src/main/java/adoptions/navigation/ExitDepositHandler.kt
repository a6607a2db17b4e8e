/*
 * Ends the deposit flow by dispatching the exit-deposit action through the navigator.
 */
package adoptions.navigation

import fr.ixvator.domains.obvenex.models.navigation.Action

private suspend fun ObveNexViewModel.ExitDepositHandler() {
    navigator.dispatchEvent(Action.ExitDeposit)
}
