/*
 * Builds a callback that passes each credential id to navigateToPassword on the given controller.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavHostController

private fun passwordCallback(navHostController: NavHostController): (String) -> Unit = { credentialId ->
    navigateToPassword(credentialId, navHostController)
}
