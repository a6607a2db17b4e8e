/*
 * Holds a street, zip code and city, all required, so decoding fails when any key is missing.
 */
package com.fenlelia.repositories.dac7repository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressResponse(
    @SerialName("street") val street: String,
    @SerialName("zipCode") val zipCode: String,
    @SerialName("city") val city: String
)
