package fr.ixvator.features.renleren.shipmentconfirmation

import java.util.UUID

/**
 * Define the events emitted when the shipment confirmation action finishes.
 */
sealed class ParcelShipmentConfirmationEvent {

    /**
     * Emitted when the shipment confirmation succeeded.
     */
    data object Success : ParcelShipmentConfirmationEvent()

    /**
     * Emitted when an error happened during the shipment confirmation.
     */
    data class Error(val uuid: UUID = UUID.randomUUID()) : ParcelShipmentConfirmationEvent()

    /**
     * Emitted when the shipment confirmation is cancelled.
     */
    data object Cancel : ParcelShipmentConfirmationEvent()
}
