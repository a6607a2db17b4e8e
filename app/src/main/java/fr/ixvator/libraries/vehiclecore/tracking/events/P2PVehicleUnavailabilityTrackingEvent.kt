/*
 * Models the seller's two answers after first clicking refuse on a pay-in availability request:
 * confirming the refusal, or switching to accept. Both share stepName payin_availability and
 * dealInitiator seller, and differ only in step, description, actionValue and legacyStep. All of
 * these are constructor defaults, so an instance built with no arguments is complete.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

sealed class P2PVehicleUnavailabilityTrackingEvent : P2PVehicleTrackingEvent() {
    /**
     * The default legacyStep ends in notavailable, while actionValue says availability_refused, so
     * the two keys do not match.
     */
    data class WirePayinUnavailabilityReplyRefuse(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinAvailabilityRefusalAvailabilityRefused,
        override val description: String = "After a click on the CTA \"refuse\", " +
            "the seller confirm the non availability by clicking on \"refuse\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "availability_refused",
        override val stepName: String = "payin_availability",
        override val legacyStep: String? = "wire_payin_availability_reply_notavailable",
        override val dealInitiator: String = "seller"
    ) : P2PVehicleUnavailabilityTrackingEvent()

    /**
     * Shares its first part of legacyStep with the refuse event above, so the last part alone
     * tells them apart.
     */
    data class WirePayinUnavailabilityReplyConfirm(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinAvailabilityRefusalAvailabilityConfirmed,
        override val description: String = "After a click on the CTA \"refuse\", " +
            "the seller clicks finally on the CTA \"accept\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "availability_confirmed",
        override val stepName: String = "payin_availability",
        override val legacyStep: String? = "wire_payin_availability_reply_confirm",
        override val dealInitiator: String = "seller"
    ) : P2PVehicleUnavailabilityTrackingEvent()
}
