/*
 * One-shot events for the recap screen: show the IBAN or cancel for an agreement, open the wallet
 * form with its id, tracking and ad data, or show a default error.
 */
package fr.ixvator.features.daltador.ui.recap

import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo

sealed interface DaltaDorRecapEvent {
    data class ShowIBAN(val agreement: Agreement) : DaltaDorRecapEvent
    data class ShowWalletForm(
        val agreementId: String,
        val adTrackingData: AdTrackingData,
        val vehicleAdInfo: VehicleAdInfo
    ) : DaltaDorRecapEvent

    data class CancelAgreement(val agreement: Agreement) : DaltaDorRecapEvent
    object ShowDefaultError : DaltaDorRecapEvent
}
