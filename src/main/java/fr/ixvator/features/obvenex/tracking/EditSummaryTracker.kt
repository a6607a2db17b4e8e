/*
 * Sends one impression event when this summary page is shown during an edit or prolong journey.
 * The main step name comes from the journey, and the sub-step is always the fixed STEP_NAME.
 */
package fr.ixvator.features.obvenex.tracking

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker.Action
import javax.inject.Inject

internal class EditSummaryTracker @Inject constructor(
    private val trackerManager: ObveNexTrackerManager
) : OnPageDisplayedTracker {

    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        trackerManager.sendAdDepositTracking(
            userJourney = userJourney,
            mainStep = getStepName(userJourney),
            step = STEP_NAME,
            action = Action.Impression,
        )
    }

    private fun getStepName(userJourney: DepositUserJourney): String {
        return when (userJourney) {
            DepositUserJourney.EDITION -> "edit_entry"
            DepositUserJourney.PROLONG -> "prolong_entry"
            // Insertion makes this throw, so onPageDisplayed must only be called on edit or
            // prolong journeys, or the display callback fails.
            DepositUserJourney.INSERTION -> throw IllegalStateException("Insertion journey is not handled here.")
        }
    }

}

/**
 * Kept file-private, so it does not clash with the same-named constants in the sibling tracker
 * files.
 */
private const val STEP_NAME = "entry"
