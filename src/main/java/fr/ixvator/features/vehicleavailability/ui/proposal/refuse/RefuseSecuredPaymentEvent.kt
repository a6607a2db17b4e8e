/*
 * Defines a sealed set of four events: two carry no data and two carry identifiers, so a `when`
 * over them must handle every case.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse

import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

sealed interface RefuseSecuredPaymentEvent {

    object Dismiss : RefuseSecuredPaymentEvent

    object ShowDefaultError : RefuseSecuredPaymentEvent

    data class ShowConversation(
        val adId: String,
        val sellerId: String,
    ) : RefuseSecuredPaymentEvent

    /**
     * Data class equality compares all three fields, so two events with the same agreement, ad
     * info and entry point are equal.
     */
    data class ShowAvailabilityBuyer(
        val agreementId: String,
        val adInfo: VehicleAdInfo,
        val from: P2PVehicleEntryPoint,
    ) : RefuseSecuredPaymentEvent
}
