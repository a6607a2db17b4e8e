/*
 * Supplies the shipping page's page-displayed tracking hook, created by injection with a tracker
 * manager.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ShippingTracker @Inject constructor(
    @JvmField val trackerManager: ObveNexTrackerManager,
) : OnPageDisplayedTracker {
    /**
     * Returns at once for any journey value without suspending, so awaiting callers see no delay
     * or side effect.
     */
    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        // No tracking is sent for this page.
    }
}
