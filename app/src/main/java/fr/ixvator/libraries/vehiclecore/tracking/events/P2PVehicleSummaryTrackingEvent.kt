/*
 * Defines the tracking events sent from the warranty path's payin summary page. Each case is a
 * data class whose constructor defaults fix the tracking step, the human-readable description, the
 * action and action value, the step name "payin_summary", the "warranty" path, and a flag asking
 * for the warranty type to be sent. Callers normally build them with no arguments.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

/**
 * Sealed, so its cases form a closed set that a `when` can match exhaustively, and all of them are
 * also P2PVehicleTrackingEvent values.
 */
sealed class P2PVehicleSummaryTrackingEvent : P2PVehicleTrackingEvent() {

    /**
     * Cancels the purchase. It sets no legacyStep, so that value comes from the parent class.
     */
    data class WarrantySummaryCtaPurchaseCancel(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinSummaryCtaPurchaseCancel,
        override val description: String = "The buyer clicks on the CTA \"I don't want to buy the vehicle anymore\" on the summary page",
        override val action: String = "event_cta",
        override val actionValue: String? = "purchase_cancel",
        override val stepName: String = "payin_summary",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "warranty",
    ) : P2PVehicleSummaryTrackingEvent()

    data class WarrantySummaryCtaConfirmed(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinSummaryCtaSummaryConfirmed,
        override val description: String = "The buyer validates the summary by clicking on the CTA \"Validate\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "summary_confirmed",
        override val stepName: String = "payin_summary",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "warranty",
    ) : P2PVehicleSummaryTrackingEvent()

    /**
     * Despite the name, this reports choosing a monthly payment. Unlike the two CTA events above,
     * it also carries a legacy step name.
     */
    data class WarrantySummarySubmit(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinSummaryCtaMonthlyPayment,
        override val description: String = "The buyer selects a monthly payment for the warranty on the summary page",
        override val action: String = "event_cta",
        override val actionValue: String? = "monthly_payment",
        override val stepName: String = "payin_summary",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "warranty",
        override val legacyStep: String? = "warranty_summary_duration_click",
    ) : P2PVehicleSummaryTrackingEvent()

    /**
     * The only display event here. It sets no actionValue, so the parent's value applies.
     */
    data class WarrantySummaryLoad(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinSummaryDisplay,
        override val description: String = "Load of the summary page",
        override val action: String = "display",
        override val stepName: String = "payin_summary",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "warranty",
        override val legacyStep: String? = "warranty_summary_display",
    ) : P2PVehicleSummaryTrackingEvent()
}
