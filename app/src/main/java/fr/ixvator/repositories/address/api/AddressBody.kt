/*
 * Holds the payload that updateUserDefaultAddress sends; name, note and type may be null, while
 * the address text and owner names are required.
 */
package fr.ixvator.repositories.address.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * fullAddress is written under the key address_input, which is not a snake_case form of its
 * property name.
 */
@Serializable
internal data class AddressBody(
    @SerialName("name")
    val name: String?,
    @SerialName("note")
    val note: String?,
    @SerialName("address_input")
    val fullAddress: String,
    @SerialName("default")
    val default: Boolean,
    @SerialName("owner_firstname")
    val ownerFirstname: String,
    @SerialName("owner_lastname")
    val ownerLastname: String,
    @SerialName("type")
    val type: String?
)
