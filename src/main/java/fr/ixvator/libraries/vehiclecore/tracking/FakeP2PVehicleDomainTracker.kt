/*
 * Test double for the vehicle tracker that records the event from each call to any of its three
 * overloads, in call order, and ignores the entry point and all ad data.
 */
package fr.ixvator.libraries.vehiclecore.tracking

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleTrackingEvent
import org.jetbrains.annotations.TestOnly

@TestOnly
class FakeP2PVehicleDomainTracker : P2PVehicleDomainTracker {

    /**
     * Public and mutable so tests can clear or replace it between checks; repeated events are
     * kept, one entry per call.
     */
    var callHistory = mutableListOf<P2PVehicleTrackingEvent>()
    /**
     * Checks by equality only, so it cannot tell which overload sent the event or how many times
     * it was sent.
     */
    fun hasBeenCalled(event: P2PVehicleTrackingEvent) = callHistory.contains(event)

    override fun sendLoad(
        event: P2PVehicleTrackingEvent,
        entryPoint: P2PVehicleEntryPoint,
        vehicleAdInfo: VehicleAdInfo?,
        agreement: Agreement?
    ) {
        callHistory.add(event)
    }

    override fun sendLoad(
        event: P2PVehicleTrackingEvent,
        entryPoint: P2PVehicleEntryPoint,
        ad: Ad
    ) {
        callHistory.add(event)
    }

    override fun sendLoad(
        event: P2PVehicleTrackingEvent,
        entryPoint: P2PVehicleEntryPoint,
        adPrice: Price?,
        listId: String?,
        warrantyType: WarrantyType?
    ) {
        callHistory.add(event)
    }
}
