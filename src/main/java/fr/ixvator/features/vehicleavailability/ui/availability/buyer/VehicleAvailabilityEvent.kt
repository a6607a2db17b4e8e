/*
 * Defines the closed set of one-shot outcomes the buyer availability flow reports: moving to
 * success, payin, payment, warranty or terms screens, a generic error, or cancellation. Being
 * sealed, a when over these cases can be exhaustive without an else branch.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.buyer

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

public sealed interface VehicleAvailabilityEvent {
    public data class ShowSuccess(val agreement: Agreement) : VehicleAvailabilityEvent
    public data class ShowNextPayinStep(val agreementId: String, val from: P2PVehicleEntryPoint) : VehicleAvailabilityEvent
    public data class ShowPayment(val orderId: String) : VehicleAvailabilityEvent
    public data class ShowSelectWarranty(
        val agreement: Agreement,
        val warrantyType: WarrantyType,
        val adInfo: VehicleAdInfo,
        val from: P2PVehicleEntryPoint,
    ) : VehicleAvailabilityEvent

    public data class ShowCgu(val cguUrl: String) : VehicleAvailabilityEvent
    /**
     * Objects carry no data, so one shared instance serves each emission.
     */
    public object ShowDefaultError : VehicleAvailabilityEvent
    public object Cancel : VehicleAvailabilityEvent
}
