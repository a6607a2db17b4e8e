/*
 * Carousel entry for a logo image URL, with a rounded-logo flag.
 */
package app.content.blocks

data class Logo(
    val url: String,
    val isRoundedLogo: Boolean
) : CarouselItem()
