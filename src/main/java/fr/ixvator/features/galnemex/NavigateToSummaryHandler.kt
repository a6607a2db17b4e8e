/*
 * Captures a NavHostController and forwards the triggerValidation flag together with it to
 * navigateToSummary on each call.
 */
package fr.ixvator.features.galnemex

import androidx.navigation.NavHostController

internal class NavigateToSummaryHandler(private val navHostController: NavHostController) :
    (Boolean) -> Unit {
    override operator fun invoke(triggerValidation: Boolean) =
        navigateToSummary(triggerValidation, navHostController)
}
