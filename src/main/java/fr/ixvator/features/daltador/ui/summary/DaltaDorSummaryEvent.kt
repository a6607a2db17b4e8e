/*
 * Sealed set of outcomes the summary screen can ask for, letting a when over them be exhaustive.
 */
package fr.ixvator.features.daltador.ui.summary

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

sealed interface DaltaDorSummaryEvent {
    data class ShowWalletForm(
        val agreementId: String,
        val vehicleAdInfo: VehicleAdInfo,
        val from: P2PVehicleEntryPoint
    ) : DaltaDorSummaryEvent

    data class ShowIBAN(val agreement: Agreement, val from: P2PVehicleEntryPoint) :
        DaltaDorSummaryEvent

    /**
     * Carries only a numeric request id, unlike the form and IBAN events, which also carry an
     * entry point.
     */
    data class ShowVehicleAds(val requestId: Long) : DaltaDorSummaryEvent
    object ShowDefaultError : DaltaDorSummaryEvent
    data class CancelAgreement(val agreement: Agreement) : DaltaDorSummaryEvent
    object Close : DaltaDorSummaryEvent
}
