/*
 * Builds a callback that sends each credential id to navigateToKbis on the controller.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavHostController

private fun kbisCallback(navHostController: NavHostController): (String) -> Unit = { credentialId ->
    navigateToKbis(credentialId, navHostController)
}
