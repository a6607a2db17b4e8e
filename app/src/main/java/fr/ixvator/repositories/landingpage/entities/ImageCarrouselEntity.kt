/*
 * Holds an image carousel block decoded by kotlinx.serialization, with each picture as a nested
 * Image entry. Unlike the other fields, images defaults to an empty list when its key is absent.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageCarrouselEntity(
    @SerialName("order_id") val orderId: String? = null,
    val variant: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("background_color") val backgroundColor: String? = null,
    val images: List<Image?>? = emptyList(),
    val tracking: ContentTrackingEntity? = null,
) {
    /**
     * One carousel entry. linkTo reads the JSON key link_to, and any missing key decodes to null.
     */
    @Serializable
    data class Image(
        val title: String? = null,
        val image: ImageWithRules? = null,
        @SerialName("link_to") val linkTo: String? = null,
    )
}
