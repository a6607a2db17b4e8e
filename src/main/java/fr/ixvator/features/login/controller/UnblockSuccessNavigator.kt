/*
 * Navigates to the unblock success destination when an enable-two-factor event arrives. It passes
 * the event's actionsTaken in a bundle under the unblockSuccess key.
 */
package fr.ixvator.features.login.controller

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import fr.ixvator.features.login.entities.EnableTwoFactorAuthEvent

class UnblockSuccessNavigator(private val navController: NavHostController): (EnableTwoFactorAuthEvent) -> Unit {

    override fun invoke(unblockSuccess: EnableTwoFactorAuthEvent) {

        // The event must be a ToUnblockSuccess, because actionsTaken is read through a cast to
        // that type.
        navController.navigateTo(
            Destination.AccountBlocked.AccountBlockedUnblockSuccess.name,
            bundleOf("unblockSuccess" to (unblockSuccess as EnableTwoFactorAuthEvent.ToUnblockSuccess).actionsTaken)
        )
    }
}
