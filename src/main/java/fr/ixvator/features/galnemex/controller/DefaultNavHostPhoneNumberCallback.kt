/*
 * Builds a callback that passes each credential id to navigateToPhoneNumber on the given
 * controller.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavHostController

private fun phoneNumberCallback(navHostController: NavHostController): (String) -> Unit = { credentialId ->
    navigateToPhoneNumber(credentialId, navHostController)
}
