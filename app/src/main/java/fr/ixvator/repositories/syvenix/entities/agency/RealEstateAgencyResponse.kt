/*
 * Holds an agency's identifiers, name, address, and logo, cover and website URLs, decoded from
 * snake_case JSON keys.
 */
package fr.ixvator.repositories.syvenix.entities.agency

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable and defaults to null, so a missing key decodes as null rather than
 * failing.
 */
@Serializable
data class RealEstateAgencyResponse(
    @SerialName("user_id") val userId: String? = null,
    @SerialName("online_store_id") val onlineStoreId: Int? = null,
    @SerialName("online_store_name") val onlineStoreName: String? = null,
    @SerialName("address") val address: String? = null,
    @SerialName("logo_url") val logoUrl: String? = null,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("website_url") val websiteUrl: String? = null,
)
