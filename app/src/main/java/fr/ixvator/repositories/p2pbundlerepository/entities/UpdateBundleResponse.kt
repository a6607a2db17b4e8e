/*
 * Serializable reply carrying a bundle id and its seller id, both read from snake_case keys.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateBundleResponse(
    @SerialName("id") val id: String,
    @SerialName("seller_id") val sellerId: String
)
