/*
 * Serializes the body for creating a bundle as JSON with items, buyer_id and seller_id keys.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so callers must supply all three.
 */
@Serializable
data class CreateBundleRequest(
    @SerialName("items")
    val items: List<BundleRequestItem>,
    @SerialName("buyer_id")
    val buyerId: String,
    @SerialName("seller_id")
    val sellerId: String,
)
