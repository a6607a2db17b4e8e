/*
 * Ends the unblock flow by passing its result back to the login screen: the event's request id,
 * challenge and cookie are stored on the login entry's saved state, then the stack pops back to
 * that entry.
 */
package fr.ixvator.features.login.controller

import androidx.navigation.NavHostController
import fr.ixvator.features.login.entities.AccountUnblockedEvent
import fr.ixvator.features.login.entities.AccountUnblockedResult

private class AccountUnblockedResultHandler(
    private val navController: NavHostController
) : (AccountUnblockedEvent) -> Unit {
    override fun invoke(event: AccountUnblockedEvent) {
        with(navController) {
            // The login entry must be on the back stack, or getBackStackEntry throws.
            val savedStateHandle = getBackStackEntry(Destination.Login.Login.name).savedStateHandle
            savedStateHandle["handle:unblockAccountResult"] = AccountUnblockedResult(
                event.requestId,
                event.challenge,
                event.secureLoginCookie
            )
            // false keeps the login entry on the stack so it can read the stored result.
            popBackStack(Destination.Login.Login.name, false)
        }
    }
}
