/*
 * Maps one address record from kotlinx.serialization JSON onto Kotlin properties, renaming
 * snake_case keys through SerialName.
 */
package fr.ixvator.repositories.address.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only addressId, userId and zipCode lack defaults, so decoding fails when any of them is missing;
 * every other key may be absent, falling back to null or, for isDefault, false.
 */
@Serializable
data class AddressResponse(
    @SerialName("address_id") val addressId: String,
    @SerialName("user_id") val userId: String,
    val name: String? = null,
    val note: String? = null,
    @SerialName("street_number") val streetNumber: String? = null,
    val street: String? = null,
    @SerialName("street_2") val street2: String? = null,
    @SerialName("zip_code") val zipCode: String,
    val city: String? = null,
    val country: String? = null,
    @SerialName("country_code") val countryCode: String? = null,
    @SerialName("default") val isDefault: Boolean = false,
    @SerialName("owner_firstname") val ownerFirstname: String? = null,
    @SerialName("owner_lastname") val ownerLastname: String? = null,
    val label: String? = null,
    val type: String? = null,
    @SerialName("creation_date") val creationDate: String? = null
)
