/*
 * Sends buyer refund screen events to LanmeTraIncidentTracker. Each event is an
 * IncidentTrackingData built from four positional values, and the first two values are always the
 * conformity incident and the buyer refund page.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking

import fr.ixvator.libraries.p2ptracker.draderix.IncidentTrackingData
import javax.inject.Inject

class DradeRixBuyerRefundTrackingImpl @Inject constructor(
    private val tracker: LanmeTraIncidentTracker
) : DradeRixBuyerRefundTracking {

    /**
     * Display events pass null as the fourth value; only button events carry a label.
     */
    override fun trackDradeRixBuyerRefundScreenDisplay() {
        tracker.trackDradeRixBuyerRefundScreenDisplay(
            IncidentTrackingData(
                "conformity_incident",
                "buyer_refund_page",
                "display",
                null
            )
        )
    }

    override fun trackDradeRixBuyerRefundButtonClicked() {
        tracker.trackDradeRixBuyerRefundButtonsClicked(
            IncidentTrackingData(
                "conformity_incident",
                "buyer_refund_page",
                "event_cta",
                "refund_buyer_cancel"
            )
        )
    }

    /**
     * Both button methods call the same tracker method with the same four values.
     */
    override fun trackDradeRixBuyerRefundCancelButtonClicked() {
        tracker.trackDradeRixBuyerRefundButtonsClicked(
            IncidentTrackingData(
                "conformity_incident",
                "buyer_refund_page",
                "event_cta",
                "refund_buyer_cancel"
            )
        )
    }
}
