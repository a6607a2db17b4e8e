package fr.ixvator.libraries.vehiclecore.tracking.events

/**
 * Sealed class for all payout-related tracking events (seller journey).
 */
sealed class P2PVehiclePayoutTrackingEvent : P2PVehicleTrackingEvent() {

    /**
     * Seller clicks on the CTA "recover money" on the payout step.
     */
    data class PayoutConfirmationLoad(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayoutCtaRecoverMoney,
        override val description: String = "The seller clicks on the CTA \"recover money\" on the payout step",
        override val action: String = "event_cta",
        override val actionValue: String? = "recover_money",
        override val stepName: String = "payout",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "payout",
        override val legacyStep: String? = "payout_confirmation_modal_load",
        override val dealInitiator: String = "seller"
    ) : P2PVehiclePayoutTrackingEvent()

    /**
     * Load of the payout confirmation modal from HP.
     */
    data class PayoutConfirmationModalFromHPLoad(
        override val path: String = "payout",
        override val legacyStep: String? = "payout_confirmation_modal_load_from_hp",
        override val dealInitiator: String = "seller"
    ) : P2PVehiclePayoutTrackingEvent()

    /**
     * Seller clicks to confirm the money transfer.
     */
    data class PayoutConfirmationOkClick(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayoutCtaPayoutConfirmed,
        override val description: String = "After a click on the CTA \"recover money\", the seller confirm the money transfer by clicking on \"confirm\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "payout_confirmed",
        override val stepName: String = "payout",
        override val sendWarrantyType: Boolean = true,
        override val path: String = "payout",
        override val legacyStep: String? = "payout_confirmation_ok_click",
        override val dealInitiator: String = "seller"
    ) : P2PVehiclePayoutTrackingEvent()
}
