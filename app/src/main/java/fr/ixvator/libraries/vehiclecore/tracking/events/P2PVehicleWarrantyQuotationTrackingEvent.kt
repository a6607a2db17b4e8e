/*
 * Defines the two tracking events of the warranty quotation screen, one for its display and one
 * for its submission. Both are data classes whose constructor defaults fill in the base event's
 * fields, so callers can create them with no arguments. They share the same step name, path and
 * warranty-type flag.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

sealed class P2PVehicleWarrantyQuotationTrackingEvent : P2PVehicleTrackingEvent() {

    /**
     * Display event, with action "display" and no action value.
     */
    data class WarrantyQuotationForm(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.WarrantyQuotationFormDisplay,
        override val description: String = "Load of the warranty subscription page",
        override val action: String = "display",
        override val stepName: String = "warranty_quotation_form",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "warranty",
        override val legacyStep: String? = "warranty_quotation_form"
    ) : P2PVehicleWarrantyQuotationTrackingEvent()

    /**
     * It shares stepName with the display event, so only action "event_cta", its actionValue and
     * the separate legacyStep tell the submission apart.
     */
    data class WarrantyQuotationFormSubmit(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.WarrantyQuotationCtaWarrantyQuotationConfirmed,
        override val description: String = "The buyer send the warranty subscription by clicking on the CTA \"Next\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "warranty_quotation_confirmed",
        override val stepName: String = "warranty_quotation_form",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "warranty",
        override val legacyStep: String? = "warranty_quotation_form_submit"
    ) : P2PVehicleWarrantyQuotationTrackingEvent()
}
