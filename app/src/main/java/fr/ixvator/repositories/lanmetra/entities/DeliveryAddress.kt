/*
 * Holds a serializable delivery address whose street number is kept apart from the street name.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Street number, complement and phone number default to null, so their keys may be absent when
 * decoding.
 */
@Serializable
data class DeliveryAddress(
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    @SerialName("street_number")
    val streetNumber: String? = null,
    @SerialName("street_name")
    val streetName: String,
    val complement: String? = null,
    val city: String,
    val zipcode: String,
    val country: String,
    @SerialName("phone_number")
    val phoneNumber: String? = null
)
