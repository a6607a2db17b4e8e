/*
 * Builds a callback that passes each credential id to navigateToAdministrator on the given
 * controller.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavHostController

private fun administratorCallback(navHostController: NavHostController): (String) -> Unit = { credentialId ->
    navigateToAdministrator(credentialId, navHostController)
}
