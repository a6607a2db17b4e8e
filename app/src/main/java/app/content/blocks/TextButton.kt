/*
 * Carousel entry with title, description and image URL; either text's colors may be null.
 */
package app.content.blocks

data class TextButton(
    val title: String,
    val titleColors: Colors?,
    val description: String,
    val descriptionColors: Colors?,
    val imageUrl: String
) : CarouselItem()
