/*
 * Sends seller reaction screen events through the tracker's trackDradeRixOpened methods: one
 * display call and three button calls that differ only in their fourth value.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking

import fr.ixvator.libraries.p2ptracker.draderix.IncidentTrackingData
import javax.inject.Inject

class DradeRixSellerReactionTrackingImpl @Inject constructor(
    private val incidentTracker: LanmeTraIncidentTracker
) : DradeRixSellerReactionTracking {

    /**
     * Display uses a null fourth value, as the display events of the other screens do.
     */
    override fun trackDradeRixSellerReactionScreenDisplay() {
        incidentTracker.trackDradeRixOpenedScreenDisplay(
            IncidentTrackingData(
                "conformity_incident",
                "seller_reaction_page",
                "display",
                null
            )
        )
    }

    /**
     * Every button here shares the event_cta event type and the trackDradeRixOpenedButtonsClicked
     * call, so a new button needs only a new label.
     */
    override fun trackDradeRixSellerReactionRespondToBuyer() {
        incidentTracker.trackDradeRixOpenedButtonsClicked(
            IncidentTrackingData(
                "conformity_incident",
                "seller_reaction_page",
                "event_cta",
                "respond_to_buyer"
            )
        )
    }

    override fun trackDradeRixSellerReactionRefundBuyer() {
        incidentTracker.trackDradeRixOpenedButtonsClicked(
            IncidentTrackingData(
                "conformity_incident",
                "seller_reaction_page",
                "event_cta",
                "refund_buyer"
            )
        )
    }

    /**
     * The label dispute_opening_contact is what tells this button apart in the tracked data.
     */
    override fun trackDradeRixSellerReactionContactUs() {
        incidentTracker.trackDradeRixOpenedButtonsClicked(
            IncidentTrackingData(
                "conformity_incident",
                "seller_reaction_page",
                "event_cta",
                "dispute_opening_contact"
            )
        )
    }
}
