/*
 * Defines the tracking events for a buyer on the IBAN payin page of a peer-to-peer vehicle
 * purchase. Each event is a data class whose constructor defaults fix its step, description,
 * action, step name and warranty flag, so callers usually construct it with no arguments.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

/**
 * Being sealed, its subclasses are limited to this module and package, so a when over it can be
 * exhaustive.
 */
sealed class P2PVehicleIbanTrackingEvent : P2PVehicleTrackingEvent() {

    /**
     * Sets no legacyStep, so it keeps the parent's value for that field.
     */
    data class WirePayinIbanCtaPurchaseCancel(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinIbanCtaPurchaseCancelled,
        override val description: String = "The buyer clicks on the CTA \"I don't want to buy the vehicle anymore\" on the IBAN page",
        override val action: String = "event_cta",
        override val actionValue: String? = "purchase_cancelled",
        override val stepName: String = "payin_iban",
        override val sendWarrantyType: Boolean = true,
    ) : P2PVehicleIbanTrackingEvent()

    /**
     * Its defaults describe a click on the transfer-money CTA, not a page load.
     */
    data class WirePayinIbanInformationLoad(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinIbanCtaTransferMoney,
        override val description: String = "The buyer clicks on the CTA \"I make the bank transfer\"",
        override val action: String = "event_cta",
        override val actionValue: String? = "transfer_money",
        override val stepName: String = "payin_iban",
        override val sendWarrantyType: Boolean = true,
        override val legacyStep: String? = "wire_payin_iban_information_load",
    ) : P2PVehicleIbanTrackingEvent()

    /**
     * Sets no actionValue, so this display event keeps the parent's value for it.
     */
    data class WirePayinDisplayIban(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinIbanDisplay,
        override val description: String = "Load of the IBAN page",
        override val action: String = "display",
        override val stepName: String = "payin_iban",
        override val sendWarrantyType: Boolean = true,
        override val legacyStep: String? = "wire_payin_display_iban",
    ) : P2PVehicleIbanTrackingEvent()
}
