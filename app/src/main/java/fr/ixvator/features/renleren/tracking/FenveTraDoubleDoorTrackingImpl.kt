package fr.ixvator.features.renleren.tracking

import fr.ixvator.libraries.p2ptracker.pelbera.RenleRenTrackingData
import javax.inject.Inject

/**
 * Adds the fixed section, subsection and action to each double-door event before sending it
 * through RenleRenTracker.
 */
class FenveTraDoubleDoorTrackingImpl @Inject constructor(
    private val tracker: RenleRenTracker
) : FenveTraDoubleDoorTracking {

    override fun trackFenveTraDoubleDoorLoaded(
        shippingType: String,
        path: String?
    ) {
        // A page view has no action value. The shipping type goes into dealExchangeType unchanged,
        // and a null path stays null.
        tracker.trackFenveTraDoubleDoorLoaded(
            renleRenTrackingData = RenleRenTrackingData(
                projectName = "package_incident",
                stepName = "delivery_incident_double_door",
                action = "display",
                actionValue = null,
                dealExchangeType = shippingType,
                path = path
            )
        )
    }

    override fun trackFenveTraDoubleDoorButtonClicked(
        shippingType: String,
        actionValue: String,
        path: String?
    ) {
        // Uses the same section and subsection as the page view, with action "event_cta", so
        // clicks can be linked to the view. The caller decides actionValue.
        tracker.trackFenveTraDoubleDoorButtonClicked(
            renleRenTrackingData = RenleRenTrackingData(
                projectName = "package_incident",
                stepName = "delivery_incident_double_door",
                action = "event_cta",
                actionValue = actionValue,
                dealExchangeType = shippingType,
                path = path
            )
        )
    }
}
