/*
 * Lists the navigation outcomes a screen can emit, each carrying only what its destination needs.
 * Objects mark targets without data, and data classes compare by value, so two events with equal
 * fields are equal.
 */
package fr.ixvator.features.daltador.ui

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

sealed class NavigationEvent {
    object ShowTalsaRix : NavigationEvent()
    object ShowDefaultError : NavigationEvent()
    data class ShowWireError(val engagedAgreement: Agreement) : NavigationEvent()
    data class ShowMessaging(val adId: String, val sellerId: String) : NavigationEvent()
    data class ShowQualadex(
        val agreement: Agreement,
        val adInfo: VehicleAdInfo,
        val from: P2PVehicleEntryPoint
    ) : NavigationEvent()

    /**
     * Besides the ad info and entry point, this event carries only the agreement id, not the full
     * Agreement that ShowQualadex carries.
     */
    data class ShowVehicleAvailabilityBuyer(val isBuyerRequest: Boolean, val agreementId: String, val adInfo: VehicleAdInfo, val from: P2PVehicleEntryPoint) : NavigationEvent()
}
