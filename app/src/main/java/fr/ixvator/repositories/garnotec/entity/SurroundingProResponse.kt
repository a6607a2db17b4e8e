/*
 * Holds one nearby professional as decoded from the response: user and store ids, name, address,
 * city, zip code, store and logo links, and a distance. Every field defaults to null, so keys
 * missing from the payload still decode.
 */
package fr.ixvator.repositories.garnotec.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SurroundingProResponse(
    @SerialName("user_id")
    val userId: String? = null,
    @SerialName("online_store_id")
    val onlineStoreId: Int? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("store_url")
    val storeUrl: String? = null,
    @SerialName("address")
    val address: String? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("zipcode")
    val zipCode: String? = null,
    @SerialName("logo")
    val logoUrl: String? = null,
    @SerialName("distance")
    val distance: Float? = null
)
