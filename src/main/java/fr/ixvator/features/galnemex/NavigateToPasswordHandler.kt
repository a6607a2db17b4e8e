/*
 * Holds a NavHostController and passes it with each credentialId to navigateToPassword when
 * invoked.
 */
package fr.ixvator.features.galnemex

import androidx.navigation.NavHostController

internal class NavigateToPasswordHandler(
    private val navHostController: NavHostController
) : (String) -> Unit {

    override operator fun invoke(credentialId: String) = navigateToPassword(
        credentialId,
        navHostController
    )
}
