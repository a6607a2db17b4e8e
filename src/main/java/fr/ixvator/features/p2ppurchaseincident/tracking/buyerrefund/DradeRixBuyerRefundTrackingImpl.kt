/*
 * Turns each buyer refund screen event into a fixed IncidentTrackingData and hands it to the
 * injected LanmeTraIncidentTracker, so callers pass no arguments. All three events share page
 * "conformity_incident" and screen "buyer_refund_page". The display event uses eventName "display"
 * with null attributes. Both button events use "event_cta" and go through the shared
 * trackDradeRixBuyerRefundButtonsClicked method instead of a method of their own.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking.buyerrefund

import fr.ixvator.features.p2ppurchaseincident.tracking.LanmeTraIncidentTracker
import fr.ixvator.libraries.p2ptracker.draderix.IncidentTrackingData

import javax.inject.Inject

internal class DradeRixBuyerRefundTrackingImpl @Inject constructor(
    private val tracker: LanmeTraIncidentTracker,
) : DradeRixBuyerRefundTracking {

    override fun trackDradeRixBuyerRefundScreenDisplay() {
        tracker.trackDradeRixBuyerRefundScreenDisplay(
            IncidentTrackingData(
                page = "conformity_incident",
                screen = "buyer_refund_page",
                eventName = "display",
                attributes = null,
            ),
        )
    }

    override fun trackDradeRixBuyerRefundButtonClicked() {
        tracker.trackDradeRixBuyerRefundButtonsClicked(
            IncidentTrackingData(
                page = "conformity_incident",
                screen = "buyer_refund_page",
                eventName = "event_cta",
                attributes = "refund_buyer_cancel",
            ),
        )
    }

    override fun trackDradeRixBuyerRefundCancelButtonClicked() {
        tracker.trackDradeRixBuyerRefundButtonsClicked(
            IncidentTrackingData(
                page = "conformity_incident",
                screen = "buyer_refund_page",
                eventName = "event_cta",
                attributes = "refund_buyer_cancel",
            ),
        )
    }
}
