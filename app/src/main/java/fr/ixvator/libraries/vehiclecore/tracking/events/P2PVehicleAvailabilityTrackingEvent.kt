/*
 * Defines the tracking events for the payin availability page as data classes whose constructor
 * defaults preset the fields they override from P2PVehicleTrackingEvent. Constructing one with no
 * arguments yields its fixed step, action and names, and any default can be overridden per call.
 * All four events share stepName "payin_availability".
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

/**
 * Being sealed with every subclass nested here, a when over this type can cover all four events
 * without an else branch.
 */
sealed class P2PVehicleAvailabilityTrackingEvent : P2PVehicleTrackingEvent() {

    data class WirePayinAvailabilityAsked(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinAvailabilityCtaAvailabilityAsked,
        override val description: String = "The buyer clicks on \"availability check\" on the availability page",
        override val action: String = "event_cta",
        override val actionValue: String? = "availability_asked",
        override val stepName: String = "payin_availability",
        override val legacyStep: String? = "wire_payin_availability_asked"
    ) : P2PVehicleAvailabilityTrackingEvent()

    /**
     * Only this event overrides dealInitiator, fixing it to "seller".
     */
    data class WirePayinAvailabilityConfirmedNext(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinAvailabilityCtaNext,
        override val description: String = "After a click on the CTA \"accept\", the seller clicks on \"continue\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "next",
        override val stepName: String = "payin_availability",
        override val legacyStep: String? = "wire_payin_availability_confirmed_next",
        override val dealInitiator: String = "seller"
    ) : P2PVehicleAvailabilityTrackingEvent()

    /**
     * This event does not override actionValue, so it takes whatever P2PVehicleTrackingEvent
     * supplies.
     */
    data class WirePayinAvailabilityLoad(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinAvailabilityDisplay,
        override val description: String = "Load of the availability request page",
        override val action: String = "display",
        override val stepName: String = "payin_availability",
        override val legacyStep: String? = "wire_payin_availability"
    ) : P2PVehicleAvailabilityTrackingEvent()

    /**
     * Its actionValue "next" matches WirePayinAvailabilityConfirmedNext, so the two differ by
     * step. It sets no legacyStep, so that value comes from P2PVehicleTrackingEvent.
     */
    data class WirePayinAvailabilityNegotiationClicked(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.WirePayinAvailabilityNegotiationClicked,
        override val description: String = "Click on the CTA \"negotiate\" on the availability page",
        override val action: String = "event_cta",
        override val actionValue: String? = "next",
        override val stepName: String = "payin_availability"
    ) : P2PVehicleAvailabilityTrackingEvent()
}
