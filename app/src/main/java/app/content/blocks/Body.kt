/*
 * Holds one carousel item's text together with its display colors.
 */
package app.content.blocks

data class Body(
    val text: String,
    val colors: Colors
) : CarouselItem()
