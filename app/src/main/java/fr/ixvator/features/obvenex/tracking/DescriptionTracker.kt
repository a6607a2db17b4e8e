/*
 * Reports the display of the description step, tagged as title_body, to the tracker manager: it
 * looks up the business errors for MainStep.Description, chooses Error or Impression from them,
 * and sends one tag per display.
 */
package fr.ixvator.features.obvenex.tracking

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker
import javax.inject.Inject

internal class DescriptionTracker @Inject constructor(
    private val trackerManager: ObveNexTrackerManager
) : OnPageDisplayedTracker {

    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        // Only null means no errors; any non-null value selects the Error action and is forwarded
        // as errorStatus.
        val businessErrors = trackerManager.getBusinessErrors(MainStep.Description)
        val action = when {
            businessErrors == null -> ObveNexTracker.Action.Impression
            else -> ObveNexTracker.Action.Error
        }
        trackerManager.sendAdDepositTracking(
            userJourney = userJourney,
            stepName = getStepName(userJourney),
            stepId = "title_body",
            action = action,
            errorStatus = businessErrors
        )
    }

    /**
     * The step id is always "title_body", while the step name gains an edit_entry_ or
     * prolong_entry_ prefix for EDITION and PROLONG, so the same page is told apart per journey.
     */
    private fun getStepName(userJourney: DepositUserJourney): String {
        return when (userJourney) {
            DepositUserJourney.INSERTION -> "title_body"
            DepositUserJourney.EDITION -> "edit_entry_title_body"
            DepositUserJourney.PROLONG -> "prolong_entry_title_body"
        }
    }
}
