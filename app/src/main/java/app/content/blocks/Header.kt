/*
 * Carries a carousel header's required image URL, an optional wide image and an optional logo.
 */
package app.content.blocks

data class Header(
    val imageUrl: String,
    val wideImageUrl: String?,
    val logo: Logo?
) : CarouselItem()
