package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data model for the items in a bundle.
 */
@Serializable
internal data class BundleItemsPageResponse(
    /** List of items in the bundle. */
    @SerialName("items")
    val items: List<BundleItem>,
    @SerialName("category_ids")
    val categoryIds: List<Int> = emptyList(),
    @SerialName("negotiation_cta_visible")
    val isNegotiable: Boolean,
    @SerialName("next_page_hash")
    val nextPageHash: String,
    @SerialName("seller_type")
    val sellerType: SellerType,
    @SerialName("total")
    val total: Int,
)
