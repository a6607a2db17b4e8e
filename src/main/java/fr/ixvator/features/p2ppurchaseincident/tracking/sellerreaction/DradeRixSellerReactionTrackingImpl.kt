/*
 * Sends the seller reaction screen's events to the injected LanmeTraIncidentTracker as fixed
 * IncidentTrackingData with page "conformity_incident" and screen "seller_reaction_page". The
 * display event goes through trackDradeRixOpenedScreenDisplay with null attributes. The three
 * button events all go through trackDradeRixOpenedButtonsClicked with eventName "event_cta", so
 * attributes is the only field that tells them apart.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking.sellerreaction

import fr.ixvator.features.p2ppurchaseincident.tracking.LanmeTraIncidentTracker
import fr.ixvator.libraries.p2ptracker.draderix.IncidentTrackingData

import javax.inject.Inject

internal class DradeRixSellerReactionTrackingImpl @Inject constructor(
    private val incidentTracker: LanmeTraIncidentTracker,
) : DradeRixSellerReactionTracking {

    /**
     * The tracker methods called in this class carry Opened in their names, not SellerReaction.
     * The screen field "seller_reaction_page" is what marks these events as coming from this
     * screen.
     */
    override fun trackDradeRixSellerReactionScreenDisplay() {
        incidentTracker.trackDradeRixOpenedScreenDisplay(
            tracking = IncidentTrackingData(
                page = "conformity_incident",
                screen = "seller_reaction_page",
                eventName = "display",
                attributes = null,
            ),
        )
    }

    override fun trackDradeRixSellerReactionRespondToBuyer() {
        incidentTracker.trackDradeRixOpenedButtonsClicked(
            tracking = IncidentTrackingData(
                page = "conformity_incident",
                screen = "seller_reaction_page",
                eventName = "event_cta",
                attributes = "respond_to_buyer",
            ),
        )
    }

    override fun trackDradeRixSellerReactionRefundBuyer() {
        incidentTracker.trackDradeRixOpenedButtonsClicked(
            tracking = IncidentTrackingData(
                page = "conformity_incident",
                screen = "seller_reaction_page",
                eventName = "event_cta",
                attributes = "refund_buyer",
            ),
        )
    }

    override fun trackDradeRixSellerReactionContactUs() {
        incidentTracker.trackDradeRixOpenedButtonsClicked(
            tracking = IncidentTrackingData(
                page = "conformity_incident",
                screen = "seller_reaction_page",
                eventName = "event_cta",
                attributes = "dispute_opening_contact",
            ),
        )
    }
}
