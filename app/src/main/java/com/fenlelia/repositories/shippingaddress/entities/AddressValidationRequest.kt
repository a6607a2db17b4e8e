/*
 * Address sent for validation as serializable data; streetNumber and countryIsoCode use snake_case
 * JSON keys through SerialName.
 */
package com.fenlelia.repositories.shippingaddress.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressValidationRequest(
    val street: String,
    @SerialName("street_number") val streetNumber: String,
    val complement: String,
    val zipcode: String,
    val city: String,
    @SerialName("country_isocode") val countryIsoCode: String,
)
