/*
 * Page-display tracker for the variations page, built by injection with a tracker manager, whose
 * display hook does nothing.
 */
package fr.ixvator.features.obvenex.ui.pages.variations

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import javax.inject.Inject

class VariationsTracker @Inject constructor(
    private val trackerManager: ObveNexTrackerManager,
) : OnPageDisplayedTracker {
    /**
     * Suspend hook from OnPageDisplayedTracker; the userJourney argument is not read.
     */
    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        // Nothing is tracked when this page is displayed.
    }
}
