/*
 * Navigation options that pop the back stack up to and including the identity assertion
 * destination, using InclusivePopUpConfig.
 */
package fr.ixvator.features.login.controller

import androidx.navigation.NavOptionsBuilder
import fr.ixvator.features.login.controller.Destination.AccountBlocked.AccountBlockedIdentityAssertion

val AccountBlockedIdentityNavOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo(
        route = AccountBlockedIdentityAssertion.name,
        popUpToBuilder = InclusivePopUpConfig
    )
}
