/*
 * Wraps the validation error list; the errors key must be present when decoding.
 */
package com.fenlelia.repositories.shippingaddress.entities

import kotlinx.serialization.Serializable

@Serializable
data class AddressValidationResponse(
    val errors: List<AddressValidationError>,
)
