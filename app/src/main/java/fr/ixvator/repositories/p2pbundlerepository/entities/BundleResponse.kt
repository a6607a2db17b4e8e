package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data model for a bundle in the backend.
 */
@Serializable
data class BundleResponse(
    @SerialName("id")
    val id: String,

    @SerialName("title")
    val title: String,

    @SerialName("items")
    val items: List<BundleItem>,

    @SerialName("is_editable")
    val isEditable: Boolean,

    @SerialName("seller_id")
    val sellerId: String,

    @SerialName("seller_type")
    val sellerType: SellerType? = SellerType.PRIVATE,
)
