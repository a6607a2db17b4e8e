package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A view of an item as required by P2P Purchase version 5 API.
 */
@Serializable
internal data class ItemV5(
    @SerialName("id")
    val id: String,
    @SerialName("type")
    val type: PurchaseItemType,
    @SerialName("category_id")
    val categoryId: Int? = null,
    @SerialName("category_label")
    val categoryLabel: String? = null,
    @SerialName("title")
    val title: String,
    @SerialName("thumb_url")
    val thumbUrl: String? = null,
    @SerialName("estimated_weight")
    val estimatedWeight: Int? = null,
    @SerialName("attributes")
    val attributes: List<Attribute> = emptyList(),
    @SerialName("bundle")
    val bundle: Bundle? = null,
    @SerialName("location")
    val location: Location? = null,
)
