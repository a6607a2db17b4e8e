/*
 * Defines two tracking events for the secure-payment calls to action on the ad view. Each data
 * class gives defaults to every overridden property of the base event, so it can be built with no
 * arguments.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

sealed class P2PVehicleDorleToEvent : P2PVehicleTrackingEvent() {

    /**
     * Both events share action "event_cta" and stepName "adview_detail". They differ only in step,
     * actionValue, description and legacyStep.
     */
    data class SecurePaymentClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.AdViewCtaSecuredPayment,
        override val description: String = "The buyer clicks on secure payment on the adview",
        override val action: String = "event_cta",
        override val actionValue: String = "secure_payment",
        override val stepName: String = "adview_detail",
        override val legacyStep: String? = "secure_payment_cta_click"
    ) : P2PVehicleDorleToEvent()

    /**
     * legacyStep is nullable in the type, but its default here is non-null.
     */
    data class AdViewAwarenessCtaClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.AdViewCtaMoreInformation,
        override val description: String = "Click on \"more informations\"  on the adview",
        override val action: String = "event_cta",
        override val actionValue: String = "more_informations",
        override val stepName: String = "adview_detail",
        override val legacyStep: String? = "secure_payment_more_informations"
    ) : P2PVehicleDorleToEvent()
}
