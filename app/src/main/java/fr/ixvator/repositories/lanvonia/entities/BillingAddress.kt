/*
 * Maps a billing address to and from JSON under snake_case keys via kotlinx.serialization.
 */
package fr.ixvator.repositories.lanvonia.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only addressComplement and streetNumber default to null, so only those keys may be missing when
 * decoding.
 */
@Serializable
internal data class BillingAddress(
    @SerialName("full_name")
    val fullName: String,
    @SerialName("address")
    val address: String,
    @SerialName("address_complement")
    val addressComplement: String? = null,
    @SerialName("street_number")
    val streetNumber: String? = null,
    @SerialName("zipcode")
    val zipCode: String,
    @SerialName("city")
    val city: String,
    @SerialName("country_code")
    val countryCode: String
)
