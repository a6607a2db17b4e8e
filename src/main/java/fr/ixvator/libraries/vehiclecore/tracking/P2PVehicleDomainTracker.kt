/*
 * Declares the tracker contract for vehicle page loads, with three overloads that accept the same
 * ad facts in different shapes: loose values, a full ad, or ad info with an agreement.
 */
package fr.ixvator.libraries.vehiclecore.tracking

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleTrackingEvent

interface P2PVehicleDomainTracker {
    /**
     * Only the event and entry point are required; the price, list id and warranty type each
     * default to null.
     */
    fun sendLoad(
        event: P2PVehicleTrackingEvent,
        entryPoint: P2PVehicleEntryPoint,
        adPrice: Price? = null,
        listId: String? = null,
        warrantyType: WarrantyType? = null
    )

    /**
     * The full ad is the source from which the id, price and warranty type are read.
     */
    fun sendLoad(
        event: P2PVehicleTrackingEvent,
        entryPoint: P2PVehicleEntryPoint,
        ad: Ad
    )

    /**
     * When both are given, the implementation prefers the agreement's fields and falls back to the
     * ad info for any that are null.
     */
    fun sendLoad(
        event: P2PVehicleTrackingEvent,
        entryPoint: P2PVehicleEntryPoint,
        vehicleAdInfo: VehicleAdInfo? = null,
        agreement: Agreement? = null
    )
}
