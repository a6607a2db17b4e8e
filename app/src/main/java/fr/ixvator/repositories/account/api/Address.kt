/*
 * Holds a postal address from JSON; postal_code fills postalCode, and any missing field stays
 * null.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    @SerialName("street")
    val street: String? = null,
    @SerialName("postal_code")
    val postalCode: String? = null,
    @SerialName("city")
    val city: String? = null,
)
