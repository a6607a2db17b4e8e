/*
 * Defines the tracking events for the money transfer pay-in page as a sealed family of data
 * classes whose constructor defaults carry every tracked value, so each event can be built with no
 * arguments. All four nested events share stepName "payin_money_transfer" and path "transfer", and
 * set sendWarrantyType to true. They differ in step, action, actionValue and legacyStep.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

sealed class P2PVehicleTransferTrackingEvent : P2PVehicleTrackingEvent() {

    /**
     * Page display event. It overrides no actionValue, so it keeps whatever the parent class
     * supplies.
     */
    data class TransferNegotiationLoad(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinMoneyTransferDisplay,
        override val description: String = "Load of the money transfer page",
        override val action: String = "display",
        override val stepName: String = "payin_money_transfer",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "transfer",
        override val legacyStep: String? = "transfer_negotiation_load",
    ) : P2PVehicleTransferTrackingEvent()

    /**
     * Tracked as a CTA click with actionValue "next" when the buyer validates, while its
     * legacyStep still names a confirmation modal load.
     */
    data class TransferConfirmationLoad(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinMoneyTransferCtaNext,
        override val description: String = "The buyer clicks on the CTA \"validate\" on the money transfer page",
        override val action: String = "event_cta",
        override val actionValue: String? = "next",
        override val stepName: String = "payin_money_transfer",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "transfer",
        override val legacyStep: String? = "transfer_confirmation_modal_load",
    ) : P2PVehicleTransferTrackingEvent()

    /**
     * Differs from TransferConfirmationOkClick only in step, description, actionValue and
     * legacyStep. Keep the two pairs distinct so cancels and confirms stay separable.
     */
    data class TransferConfirmationCancelClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinMoneyTransferCtaMoneyTransferCancelled,
        override val description: String = "The buyer cancels the money transfer by clicking on the CTA \"cancel\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "money_transfer_cancelled",
        override val stepName: String = "payin_money_transfer",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "transfer",
        override val legacyStep: String? = "transfer_confirmation_cancel_click",
    ) : P2PVehicleTransferTrackingEvent()

    /**
     * Confirm counterpart of the cancel click, reported with actionValue
     * "money_transfer_confirmed".
     */
    data class TransferConfirmationOkClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinMoneyTransferCtaMoneyTransferConfirmed,
        override val description: String = "The buyer confirms the money transfer by clicking on the CTA \"confirm\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "money_transfer_confirmed",
        override val stepName: String = "payin_money_transfer",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "transfer",
        override val legacyStep: String? = "transfer_confirmation_ok_click",
    ) : P2PVehicleTransferTrackingEvent()
}
