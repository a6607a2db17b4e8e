/*
 * Builds a callback that passes its Boolean argument straight to navigateToSummary.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavHostController

private fun summaryCallback(navHostController: NavHostController): (Boolean) -> Unit = {
    navigateToSummary(it, navHostController)
}
