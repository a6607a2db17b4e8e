/*
 * Holds two seller-side tracking events for the secure-payment proposal screen, each with default
 * values for every overridden field. Both use stepName "payin_proposal", action "event_cta" and
 * the seller as deal initiator. They differ in step, actionValue and legacyStep.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

/**
 * Being sealed, a `when` over this type can cover both nested events exhaustively.
 */
sealed class P2PVehicleWireProposalTrackingEvent : P2PVehicleTrackingEvent() {

    /**
     * A no-argument instance reports actionValue "proposal_sent". Because it is a data class, two
     * instances are equal when all seven values match.
     */
    data class WireProposalLoad(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinProposalCtaProposalSent,
        override val description: String = "The seller send the proposal of secure payment to the buyer by clicking on the CTA \"continue\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "proposal_sent",
        override val stepName: String = "payin_proposal",
        override val legacyStep: String? = "wire_proposal_load",
        override val dealInitiator: String = "seller",
    ) : P2PVehicleWireProposalTrackingEvent()

    /**
     * A no-argument instance reports "inform_buyer" and shares the step name of WireProposalLoad.
     */
    data class WireProposalSubmitClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinProposalCtaInformBuyer,
        override val description: String = "The seller clicks on the CTA \"inform the buyer\" of the secure payment",
        override val action: String = "event_cta",
        override val actionValue: String? = "inform_buyer",
        override val stepName: String = "payin_proposal",
        override val legacyStep: String? = "wire_proposal_submit_click",
        override val dealInitiator: String = "seller",
    ) : P2PVehicleWireProposalTrackingEvent()
}
