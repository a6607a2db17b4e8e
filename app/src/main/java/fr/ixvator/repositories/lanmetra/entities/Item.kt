/*
 * Decodes an item from JSON, mapping snake_case keys through SerialName; every field with a
 * default may be absent from the payload and falls back to null or an empty attribute list.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Item(
    val id: String,
    val type: PurchaseItemType,
    @SerialName("category_id") val categoryId: Int? = null,
    @SerialName("category_label") val categoryLabel: String? = null,
    val title: String,
    @SerialName("thumb_url") val thumbUrl: String? = null,
    @SerialName("estimated_weight") val estimatedWeight: Int? = null,
    val attributes: List<Attribute> = listOf(),
    val bundle: Bundle? = null,
    val location: Location? = null,
)
