package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a billing address.
 *
 * @property fullName The full name of the person the address is billed to.
 * @property streetNumber The number of the street where the billing address is located.
 * @property streetName The name of the street where the billing address is located.
 * @property complement Additional information about the billing address location.
 * @property city The city where the billing address is located.
 * @property zipcode The zipcode for the city where the billing address is located.
 * @property country The country where the billing address is located.
 */
@Serializable
data class BillingAddress(
    @SerialName("full_name") val fullName: String,
    @SerialName("street_number") val streetNumber: String? = null,
    @SerialName("street_name") val streetName: String,
    val complement: String? = null,
    val city: String,
    val zipcode: String,
    val country: String,
)
