/*
 * Holds an address with owner names as a kotlinx.serialization body, renaming three fields to
 * snake_case JSON keys.
 */
package fr.ixvator.repositories.address.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
data class AddressV2Body(
    val name: String?,
    val note: String?,
    @SerialName("address_input")
    val fullAddress: String,
    val default: Boolean,
    @SerialName("owner_firstname")
    val ownerFirstname: String,
    @SerialName("owner_lastname")
    val ownerLastname: String,
    val type: String?,
)
