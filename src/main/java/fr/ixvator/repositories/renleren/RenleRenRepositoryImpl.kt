package fr.ixvator.repositories.renleren

import fr.ixvator.repositories.renleren.entities.ShippingTypeRequest

/**
 * Matching is exact and case-sensitive, so "DHL" or " dhl" is rejected; any unlisted value throws
 * instead of falling back to a default.
 */
internal fun getShippingTypeRequest(shippingType: String): ShippingTypeRequest {
    return when (shippingType) {
        "hermes" -> ShippingTypeRequest.HERMES
        "dhl" -> ShippingTypeRequest.DHL
        "courrier_suivi" -> ShippingTypeRequest.COURRIER_SUIVI
        "colissimo" -> ShippingTypeRequest.COLISSIMO
        else -> throw Throwable("shippingType: $shippingType is not authorized in this context")
    }
}
