/*
 * Builds one IncidentTrackingData for each button of the incident-solved screen and sends it to
 * the injected LanmeTraIncidentTracker. Both events share page "conformity_incident", screen
 * "incident_solved_page" and eventName "event_cta". Only attributes differ: "buyer_payment_launch"
 * for the confirm button and "buyer_payment_cancel" for cancel.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking.closedisputeafterreception

import fr.ixvator.features.p2ppurchaseincident.tracking.LanmeTraIncidentTracker
import fr.ixvator.libraries.p2ptracker.draderix.IncidentTrackingData

import javax.inject.Inject

internal class DradeRixCloseDisputeAfterReceptionTrackingImpl @Inject constructor(
    private val incidentTracker: LanmeTraIncidentTracker,
) : DradeRixCloseDisputeAfterReceptionTracking {

    override fun trackDradeRixCloseDisputeAfterReceptionButtonClicked() {
        incidentTracker.trackDradeRixCloseDisputeAfterReceptionButtonClicked(
            tracking = IncidentTrackingData(
                page = "conformity_incident",
                screen = "incident_solved_page",
                eventName = "event_cta",
                attributes = "buyer_payment_launch",
            ),
        )
    }

    /**
     * Unlike the buyer refund screen, each button here goes to its own tracker method rather than
     * one shared clicks method.
     */
    override fun trackDradeRixCloseDisputeAfterReceptionCancelButtonClicked() {
        incidentTracker.trackDradeRixCloseDisputeAfterReceptionCancelButtonClicked(
            tracking = IncidentTrackingData(
                page = "conformity_incident",
                screen = "incident_solved_page",
                eventName = "event_cta",
                attributes = "buyer_payment_cancel",
            ),
        )
    }
}
