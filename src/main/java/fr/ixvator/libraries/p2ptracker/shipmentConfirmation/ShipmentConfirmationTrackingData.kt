package fr.ixvator.libraries.p2ptracker.shipmentConfirmation

import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_PATH
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_PROJECT_NAME
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_ACTION_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_ACTION_VALUE_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_DEAL_EXCHANGE_TYPE_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_ORIGINAL_SECTION_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_PATH_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_PROJECT_NAME_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_STEP_NAME_KEY

/**
 * Project name and path are fixed constants; the three optional fields map to null values rather
 * than being left out, so the map always holds all seven keys.
 */
internal fun ShipmentConfirmationTrackingData.toTrackingDataLayer(): Map<String, String?> {
    return mapOf(
        SHIPMENT_CONFIRMATION_TRACKING_PROJECT_NAME_KEY to SHIPMENT_CONFIRMATION_PROJECT_NAME,
        SHIPMENT_CONFIRMATION_TRACKING_STEP_NAME_KEY to stepName.value,
        SHIPMENT_CONFIRMATION_TRACKING_ACTION_KEY to action.value,
        SHIPMENT_CONFIRMATION_TRACKING_ACTION_VALUE_KEY to actionValue?.value,
        SHIPMENT_CONFIRMATION_TRACKING_DEAL_EXCHANGE_TYPE_KEY to dealExchangeType?.value,
        SHIPMENT_CONFIRMATION_TRACKING_PATH_KEY to SHIPMENT_CONFIRMATION_PATH,
        SHIPMENT_CONFIRMATION_TRACKING_ORIGINAL_SECTION_KEY to originalSection?.value
    )
}
