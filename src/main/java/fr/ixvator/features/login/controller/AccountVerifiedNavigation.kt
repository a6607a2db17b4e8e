/*
 * Reacts to an account verified event by navigating to the new password destination. It passes
 * progress as a fraction and clears the identity assertion screen from the back stack.
 */
package fr.ixvator.features.login.controller

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import fr.ixvator.features.login.controller.Destination.AccountBlocked.AccountBlockedNewPassword
import fr.ixvator.features.login.entities.AccountVerifiedEvent

class AccountVerifiedNavigation(
    private val navController: NavHostController
) : (AccountVerifiedEvent) -> Unit {

    /**
     * Progress is currentStep divided by maxSteps in floating point, so step 2 of 4 gives 0.5.
     */
    override fun invoke(event: AccountVerifiedEvent) {
        // Account has been verified, next step is to set a new password for unblocking the account
        navigateTo(
            navController = navController,
            route = AccountBlockedNewPassword.name,
            args = bundleOf(
                "newPassword:stepNumber" to
                    event.currentStep / event.maxSteps.toFloat()
            ),
            navOptions = navOptions(AccountBlockedIdentityNavOptions)
        )
    }
}
