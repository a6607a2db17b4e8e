/*
 * Serializable delivery address with separate first and last names and snake_case keys, some
 * shared with BillingAddress.
 */
package fr.ixvator.repositories.lanvonia.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike BillingAddress, the nullable phoneNumber, streetNumber and complement have no defaults,
 * so callers must pass them explicitly, even as null.
 */
@Serializable
internal data class DeliveryAddress(
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    @SerialName("phone_number")
    val phoneNumber: String?,
    @SerialName("street_number")
    val streetNumber: String?,
    @SerialName("street_name")
    val streetName: String,
    @SerialName("complement")
    val complement: String?,
    @SerialName("zipcode")
    val zipCode: String,
    @SerialName("city")
    val city: String,
    @SerialName("country_code")
    val countryCode: String,
)
