/*
 * Keeps a NavHostController so that each credentialId given is sent with it to
 * navigateToPhoneNumber.
 */
package fr.ixvator.features.galnemex

import androidx.navigation.NavHostController

internal class NavigateToPhoneNumberHandler(
    private val navHostController: NavHostController
) : (String) -> Unit {

    override operator fun invoke(credentialId: String) = navigateToPhoneNumber(
        credentialId,
        navHostController
    )
}
