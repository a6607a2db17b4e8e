/*
 * Serializable request body carrying the bundle items plus buyer and seller ids, under snake_case
 * JSON keys.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateOrUpdateBundleRequest(
    @SerialName("items") val items: List<BundleRequestItem>,
    @SerialName("buyer_id") val buyerId: String,
    @SerialName("seller_id") val sellerId: String
)
