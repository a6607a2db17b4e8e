/*
 * Models a customer-review block decoded with kotlinx.serialization. Each snake_case JSON key maps
 * to a camelCase property, and every property is nullable with a default, so a missing key still
 * decodes.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerReviewEntity(
    @SerialName("order_id")
    val orderId: String?=null,
    @SerialName("title")
    val title: String?=null,
    @SerialName("background_color")
    val backgroundColor: String?=null,
    @SerialName("reviews")
    val reviews: List<Review?>? = emptyList()
) {
    /**
     * The reviews list and its entries may both be null; callers must filter nulls before use.
     */
    @Serializable
    data class Review(
        @SerialName("title")
        val title: String?=null,
        @SerialName("content")
        val content: String?=null,
        @SerialName("user_image")
        val userImage: ImageWithRules?=null
    )
}
