/*
 * Converts delivery event strings into ParcelDeliveryStep values by exact, case-sensitive
 * comparison, so an unknown string gives UNEXPECTED instead of failing.
 */
package app.bundle3

import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep

object DeliveryStepParser {

    @JvmStatic
    fun fromEvent(event: String): ParcelDeliveryStep = when (event) {
        "awaiting_deposit_to_carrier" -> ParcelDeliveryStep.AWAITING_DEPOSIT_TO_CARRIER
        "managed_by_provider" -> ParcelDeliveryStep.MANAGED_BY_PROVIDER
        "managed_by_delivery_person" -> ParcelDeliveryStep.MANAGED_BY_DELIVERY_PERSON
        "delivery_incident" -> ParcelDeliveryStep.DELIVERY_INCIDENT
        "delivered" -> ParcelDeliveryStep.DELIVERED
        "shipped_by_sender" -> ParcelDeliveryStep.SHIPPED_BY_SENDER
        "return_incident" -> ParcelDeliveryStep.RETURN_INCIDENT
        "picked_up_by_provider" -> ParcelDeliveryStep.PICKED_UP_BY_PROVIDER
        "in_transit" -> ParcelDeliveryStep.IN_TRANSIT
        "replace_incident" -> ParcelDeliveryStep.REPLACE_INCIDENT
        "available_in_pickup_point" -> ParcelDeliveryStep.AVAILABLE_IN_PICK_UP_POINT
        "delay_incident" -> ParcelDeliveryStep.DELAY_INCIDENT
        else -> ParcelDeliveryStep.UNEXPECTED
    }
}
