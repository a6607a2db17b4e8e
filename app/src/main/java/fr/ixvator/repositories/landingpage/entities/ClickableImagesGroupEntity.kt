/*
 * Describes a group of clickable images decoded from JSON with snake_case keys. Each nested Image
 * carries a sort order, an optional image, a label, a link and a variant.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the images key is absent, the list defaults to empty, but an explicit JSON null gives null.
 */
@Serializable
data class ClickableImagesGroupEntity(
    @SerialName("order_id")
    val orderId: String,
    @SerialName("title")
    val title: String? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("images")
    val images: List<Image>? = emptyList(),
) {
    /**
     * order and variant have no defaults, so decoding fails when either key is missing.
     */
    @Serializable
    data class Image(
        @SerialName("order")
        val order: Int,
        @SerialName("image")
        val image: ImageWithRules? = null,
        @SerialName("accessibility_label")
        val accessibilityLabel: String? = null,
        @SerialName("link_to")
        val linkTo: String? = null,
        @SerialName("variant")
        val variant: String,
    )
}
