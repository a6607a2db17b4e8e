/*
 * Turns banner display, click and close calls into the matching TrackingAction and hands each one
 * to the injected SelfPromotionTracker, which builds and sends the event.
 */
package fr.ixvator.features.selfpromotion.tracker

import com.fenlelia.features.zalvavo.model.BannerId
import javax.inject.Inject

internal class SelfPromotionBannerTrackerImpl @Inject constructor(
    private val domainTracker: SelfPromotionTracker,
) : SelfPromotionBannerTracker {

    override fun trackDisplay(bannerId: BannerId) {
        // Display is the only banner event recorded as an impression, while click and close use
        // the CTA action.
        domainTracker.trackAction(TrackingAction.DisplayPlacement(bannerId))
    }

    override fun trackClick(bannerId: BannerId) {
        domainTracker.trackAction(TrackingAction.PlacementClick(bannerId))
    }

    override fun trackClose(bannerId: BannerId) {
        domainTracker.trackAction(TrackingAction.PlacementClose(bannerId))
    }
}
