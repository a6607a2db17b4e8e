/*
 * Binds a NavHostController to the top-level navigateToAdministrator function, giving a callback
 * that takes only a credentialId.
 */
package fr.ixvator.features.galnemex

import androidx.navigation.NavHostController

internal class NavigateToAdministratorHandler(private val navHostController: NavHostController) :
    (String) -> Unit {

    override operator fun invoke(credentialId: String) = navigateToAdministrator(
        credentialId,
        navHostController
    )
}
