/*
 * Sends a single Confirmation tag when the payment confirmation page appears, using a fixed step
 * name and screen name, with no business-error lookup, and only for the INSERTION journey.
 */
package fr.ixvator.features.obvenex.tracking

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker
import javax.inject.Inject

internal class ConfirmationPaymentTracker @Inject constructor(
    private val trackerManager: ObveNexTrackerManager
) : OnPageDisplayedTracker {

    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        // The payment confirmation page is only tracked for a new ad insertion
        if (userJourney == DepositUserJourney.INSERTION) {
            // Unlike the form steps, no stepId or errorStatus is passed here, so those parameters
            // take the manager's default values.
            trackerManager.sendAdDepositTracking(
                userJourney = userJourney,
                stepName = STEP_NAME,
                screenName = "confirmation_payment",
                action = ObveNexTracker.Action.Confirmation
            )
        }
    }

    companion object {
        const val STEP_NAME = "confirmation_payment"
    }
}
