/*
 * Defines the tracking events for the warranty landing screens as a sealed hierarchy under
 * P2PVehicleTrackingEvent, so a `when` over it can be exhaustive. Every property has a default, so
 * a no-argument constructor call yields a fully preset event.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

public sealed class P2PVehicleWarrantyLandingTrackingEvent : P2PVehicleTrackingEvent() {

    /**
     * Display event: it overrides neither actionValue nor stepNumber, so those keep whatever the
     * base class gives them.
     */
    public data class LandingWarrantyLoad(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.SecurePaymentInformationsDisplay,
        override val description: String = "Open the secure payment modale after a click on the CTA \"more informations\"  on the adview",
        override val action: String = "display",
        override val stepName: String = "secure_payment_informations",
        override val sendPrices: Boolean = true,
        override val path: String = "warranty",
        override val legacyStep: String = "landing_warranty_landing_load"
    ) : P2PVehicleWarrantyLandingTrackingEvent()

    /**
     * Click event: action is "event_cta" with actionValue naming the button, and unlike the
     * display event it also carries a stepNumber.
     */
    public data class LandingWarrantyCoveredPartsLoad(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinWarrantyChoiceCtaSeeDetails,
        override val description: String = "The buyer clicks on the CTA \"see details\" on the warranty page",
        override val action: String = "event_cta",
        override val actionValue: String? = "see_details",
        override val stepName: String = "payin_warranty_choice",
        override val sendPrices: Boolean = true,
        override val path: String = "warranty",
        override val stepNumber: String? = "2.4.2",
        override val legacyStep: String = "warranty_covered_parts_load"
    ): P2PVehicleWarrantyLandingTrackingEvent()
}
