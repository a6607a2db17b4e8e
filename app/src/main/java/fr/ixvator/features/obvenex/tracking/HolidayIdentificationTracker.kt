/*
 * Implements the page-displayed hook with an empty body, so showing this page sends no tracking
 * event on any journey.
 */
package fr.ixvator.features.obvenex.tracking

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import javax.inject.Inject

internal class HolidayIdentificationTracker @Inject constructor(
    private val trackerManager: ObveNexTrackerManager
) : OnPageDisplayedTracker {
    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        // No event is sent for this page.
    }
}
