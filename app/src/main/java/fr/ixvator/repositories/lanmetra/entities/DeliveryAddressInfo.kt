/*
 * Holds a serializable delivery address with no separate street number field.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The country property reads and writes the JSON key country_code, while complement and phone
 * number may be left out when decoding.
 */
@Serializable
data class DeliveryAddressInfo(
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    @SerialName("street_name")
    val streetName: String,
    val complement: String? = null,
    val city: String,
    val zipcode: String,
    @SerialName("country_code")
    val country: String,
    @SerialName("phone_number")
    val phoneNumber: String? = null
)
