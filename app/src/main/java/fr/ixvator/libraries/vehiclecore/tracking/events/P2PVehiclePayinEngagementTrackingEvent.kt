/*
 * Defines the tracking events for the secure-payment proposal screen, where a buyer sees a
 * seller's proposal and accepts or refuses it. Each event is a data class whose constructor
 * defaults fill in the step, description, action, step name and legacy step, so it is usually
 * created with no arguments. All five share the step name "payin_proposal" and differ mainly in
 * step, action value and legacy step.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

/**
 * Being sealed, a `when` over this type is exhaustive once these five subclasses are covered.
 */
sealed class P2PVehiclePayinEngagementTrackingEvent : P2PVehicleTrackingEvent() {

    /**
     * Only the display event leaves actionValue unset, so it keeps whatever the parent type
     * supplies.
     */
    data class WirePayinEngagementLoad(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinProposalDisplay,
        override val description: String = "Load of the proposal of secure payment sent by the seller",
        override val action: String = "display",
        override val stepName: String = "payin_proposal",
        override val legacyStep: String? = "wire_payin_engagement",
    ) : P2PVehiclePayinEngagementTrackingEvent()

    /**
     * Its actionValue and legacyStep match WirePayinEngagementRefusedClick, so only step tells the
     * first refusal click apart from the confirmed refusal.
     */
    data class WirePayinEngagementWaitClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinProposalRequestProposalRefused,
        override val description: String = "The buyer refuses the secure payment by clicking on the CTA \"I have to think about it\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "proposal_refused",
        override val stepName: String = "payin_proposal",
        override val legacyStep: String? = "wire_payin_engagement_refused_click",
    ) : P2PVehiclePayinEngagementTrackingEvent()

    data class WirePayinEngagementAcceptedClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinProposalRequestProposalAccepted,
        override val description: String = "The buyer accepts the secure payment by clicking on the CTA \"I make a transfer\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "proposal_accepted",
        override val stepName: String = "payin_proposal",
        override val legacyStep: String? = "wire_payin_engagement_accepted_click",
    ) : P2PVehiclePayinEngagementTrackingEvent()

    /**
     * Second step of refusing: it follows a first click on "refuse" and records the confirmation.
     */
    data class WirePayinEngagementRefusedClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinProposalRefusalProposalRefused,
        override val description: String = "After a click on the CTA \"refuse\", the buyer confirm the refusal of proposal by clicking on \"refuse\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "proposal_refused",
        override val stepName: String = "payin_proposal",
        override val legacyStep: String? = "wire_payin_engagement_refused_click",
    ) : P2PVehiclePayinEngagementTrackingEvent()

    /**
     * Shares its legacyStep with WirePayinEngagementAcceptedClick, so legacy reporting counts both
     * as the same acceptance; actionValue "proposal_confirmed" separates them.
     */
    data class WirePayinEngagementAcceptedAfterRefusedClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinProposalRefusalProposalConfirmed,
        override val description: String = "After a click on the CTA \"refuse\", the buyer clicks finally on the CTA \"accept\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "proposal_confirmed",
        override val stepName: String = "payin_proposal",
        override val legacyStep: String? = "wire_payin_engagement_accepted_click",
    ) : P2PVehiclePayinEngagementTrackingEvent()
}
