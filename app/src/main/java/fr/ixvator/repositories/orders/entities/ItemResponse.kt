/*
 * Describes the JSON shape of an order item, including nested summaries of its sub-items, for
 * kotlinx.serialization; SerialName maps snake_case keys onto the Kotlin properties.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name must be present in the payload. Every other property has a default, so a missing key
 * decodes to null, or to UNKNOWN for type, instead of failing.
 */
@Serializable
data class ItemResponse(
    val id: String? = null,
    val name: String,
    val type: ItemTypeResponse = ItemTypeResponse.UNKNOWN,
    @SerialName("thumbnail_overlay_text") val thumbnailOverlay: String? = null,
    val quantity: Int? = null,
    @SerialName("picture_url") val pictureUrl: String? = null,
    @SerialName("custom_ref") val customRef: String? = null,
    @SerialName("cat_id") val catId: String? = null,
    val params: List<Param>? = null,
    @SerialName("items_summary") val itemsSummary: List<SummaryResponse>? = null,
) {
    /**
     * Parameters are plain name/value string pairs with both keys required. SummaryResponse reuses
     * this type.
     */
    @Serializable
    data class Param(val name: String, val value: String)

    /**
     * Summary entries mirror ItemResponse without type and itemsSummary, and add price, read into
     * a Long. As in the parent, only name is required.
     */
    @Serializable
    data class SummaryResponse(
        val id: String? = null,
        val name: String,
        @SerialName("price")
        val priceToCent: Long? = null,
        val quantity: Int? = null,
        @SerialName("picture_url")
        val pictureUrl: String? = null,
        @SerialName("custom_ref")
        val customRef: String? = null,
        @SerialName("cat_id")
        val catId: String? = null,
        val params: List<Param>? = null,
        @SerialName("thumbnail_overlay_text")
        val thumbnailOverlay: String? = null,
    )
}
