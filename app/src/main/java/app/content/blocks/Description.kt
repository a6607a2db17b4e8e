/*
 * Holds one carousel item's description text alongside its display colors.
 */
package app.content.blocks

data class Description(
    val text: String,
    val colors: Colors
) : CarouselItem()
