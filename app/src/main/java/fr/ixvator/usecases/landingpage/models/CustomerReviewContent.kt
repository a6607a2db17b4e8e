/*
 * Models a landing-page block of customer reviews, each with a title, text, an optional user image
 * and an integer order.
 */
package fr.ixvator.usecases.landingpage.models

class CustomerReviewContent(
    orderId: String,
    val title: String?,
    val backgroundColor: String?,
    val reviews: List<Review> = emptyList(),
) : Content(orderId) {

    data class Review(
        val title: String,
        val content: String,
        val userImage: ImageWithRulesContent?,
        val order: Int
    )
}
