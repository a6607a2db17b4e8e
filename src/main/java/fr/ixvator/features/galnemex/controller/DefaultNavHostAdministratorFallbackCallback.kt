/*
 * Builds a fallback callback that also sends the credential id to navigateToAdministrator.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavHostController

private fun administratorFallbackCallback(navHostController: NavHostController): (String) -> Unit = { credentialId ->
    navigateToAdministrator(credentialId, navHostController)
}
