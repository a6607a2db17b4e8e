/*
 * Carousel entry holding a subtitle's text and the colors for it.
 */
package app.content.blocks

data class Subtitle(
    val text: String,
    val colors: Colors
) : CarouselItem()
