/*
 * Models an image carousel block with a required variant, optional texts, colour and tracking, and
 * images that each carry an order number.
 */
package fr.ixvator.usecases.landingpage.models

class ImageCarrouselContent(
    orderId: String,
    val variant: String,
    val title: String?,
    val subtitle: String?,
    val backgroundColor: String?,
    val images: List<Image> = emptyList(),
    val tracking: ContentTracking?
) : Content(orderId) {

    data class Image(
        val title: String?,
        val image: ImageWithRulesContent,
        val linkTo: String?,
        val order: Int
    )
}
