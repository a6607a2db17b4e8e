/*
 * Defines a single tracking event, fired when the buyer saves personal information on the pay-in
 * screen. Its constructor defaults fill every overridden property, so a no-argument instance
 * carries the full payload.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

sealed class P2PRalroNoTrackingEvent : P2PVehicleTrackingEvent() {
    /**
     * sendWarrantyType defaults to true here, and dealInitiator is left to the parent.
     */
    data class WireWalletSave(
        override val step: P2PVehicleTrackingStep = P2PVehicleTrackingStep.PayinPersonalInfoCtaNext,
        override val description: String = "The buyer clicks on the CTA \"save\" to save his personal informations",
        override val action: String = "event_cta",
        override val actionValue: String? = "next",
        override val stepName: String = "payin_personal_info",
        override val sendWarrantyType: Boolean = true,
        override val legacyStep: String? = "wire_wallet_save"
    ) : P2PRalroNoTrackingEvent()
}
