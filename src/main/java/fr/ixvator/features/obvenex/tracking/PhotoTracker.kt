/*
 * Reports the photos page display as an impression, or as an error when business errors exist for
 * the photos main step. A single lookup decides both the action and the errors payload, and the
 * journey picks the main step name.
 */
package fr.ixvator.features.obvenex.tracking

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker.Action
import javax.inject.Inject

internal class PhotoTracker @Inject constructor(
    private val trackerManager: ObveNexTrackerManager
) : OnPageDisplayedTracker {

    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        val businessErrors = trackerManager.getBusinessErrors(MainStep.Photos)

        // Only null means no errors; any non-null value switches the event to Error and is
        // forwarded unchanged.
        val action = when (businessErrors) {
            null -> Action.Impression
            else -> Action.Error
        }

        trackerManager.sendAdDepositTracking(
            userJourney = userJourney,
            mainStep = getStepName(userJourney),
            step = STEP_NAME,
            action = action,
            businessErrors = businessErrors,
        )
    }

    /**
     * Each journey gets its own main step, e.g. PROLONG gives prolong_entry_photos, while the
     * sub-step stays photos.
     */
    private fun getStepName(userJourney: DepositUserJourney): String {
        return when (userJourney) {
            DepositUserJourney.INSERTION -> "photos"
            DepositUserJourney.EDITION -> "edit_entry_photos"
            DepositUserJourney.PROLONG -> "prolong_entry_photos"
        }
    }
}

private const val STEP_NAME = "photos"
