/*
 * Defines the tracking events for the payin warranty selection page as a sealed hierarchy, so a
 * `when` over P2PVehicleWarrantySelectionTrackingEvent can cover every case. Each case is a data
 * class whose constructor defaults hold the whole analytics payload, so it can be created with no
 * arguments. All four share stepName payin_warranty_choice and path warranty.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

sealed class P2PVehicleWarrantySelectionTrackingEvent : P2PVehicleTrackingEvent() {

    /**
     * Page display event; it does not override actionValue or sendWarrantyType, so those values
     * come from P2PVehicleTrackingEvent.
     */
    data class WarrantySelectionLoad(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinWarrantyChoiceDisplay,
        override val description: String = "Load of the warranty page",
        override val action: String = "display",
        override val stepName: String = "payin_warranty_choice",
        override val path: String = "warranty",
        override val legacyStep: String? = "warranty_selection_load"
    ) : P2PVehicleWarrantySelectionTrackingEvent()

    /**
     * Shares step and description with WarrantySelectionFaqPaymentClick; only actionValue tells
     * the two FAQ entries apart, so that value must stay distinct between them.
     */
    data class WarrantySelectionFaqWarrantyClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinWarrantyChoiceCtaFaq,
        override val description: String = "The buyer clicks on an element of the FAQ on the warranty page : \"what the warranty covers\" or \"how the payment works\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "what_warranty_covers",
        override val stepName: String = "payin_warranty_choice",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "warranty"
    ) : P2PVehicleWarrantySelectionTrackingEvent()

    data class WarrantySelectionFaqPaymentClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinWarrantyChoiceCtaFaq,
        override val description: String = "The buyer clicks on an element of the FAQ on the warranty page : \"what the warranty covers\" or \"how the payment works\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "how_payment_works",
        override val stepName: String = "payin_warranty_choice",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "warranty"
    ) : P2PVehicleWarrantySelectionTrackingEvent()

    /**
     * Continue-button event; like WarrantySelectionLoad it sets legacyStep, which neither FAQ
     * event overrides.
     */
    data class WarrantySelectionSubmit(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinWarrantyChoiceCtaNext,
        override val description: String = "The buyer clicks on the CTA \"continue\" on the warranty page",
        override val action: String = "event_impression",
        override val actionValue: String? = "next",
        override val stepName: String = "payin_warranty_choice",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "warranty",
        override val legacyStep: String? = "warranty_selection_submit"
    ) : P2PVehicleWarrantySelectionTrackingEvent()
}
