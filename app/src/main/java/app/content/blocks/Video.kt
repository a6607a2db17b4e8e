/*
 * Carousel entry naming a video placement and a placeholder image URL.
 */
package app.content.blocks

data class Video(
    val placementName: String,
    val placeholderImageUrl: String
) : CarouselItem()
