/*
 * Serializable record of one address validation error: state, message and property.
 */
package com.fenlelia.repositories.shippingaddress.entities

import kotlinx.serialization.Serializable

@Serializable
data class AddressValidationError(
    val state: String,
    val message: String,
    val property: String,
)
