/*
 * Sends an impression event when this ad options page is shown, but only on the insertion journey;
 * edit and prolong journeys send nothing. The same constant fills both the main step and the
 * sub-step.
 */
package fr.ixvator.features.obvenex.tracking

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker.Action
import javax.inject.Inject

internal class EnterAdOptionsTracker @Inject constructor(
    private val trackerManager: ObveNexTrackerManager
) : OnPageDisplayedTracker {

    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        if (userJourney == DepositUserJourney.INSERTION) {
            trackerManager.sendAdDepositTracking(
                userJourney = userJourney,
                mainStep = STEP_NAME,
                step = STEP_NAME,
                action = Action.Impression,
            )
        }
    }

    companion object {
        /**
         * Unlike the file-private STEP_NAME in sibling trackers, this lives in the companion and
         * is visible to the whole module.
         */
        const val STEP_NAME = "in_premium"
    }

}
