/*
 * Wraps the single image URL of a sponsored carousel entry.
 */
package app.content.blocks

data class SponsoredCarouselImage(
    val url: String
) : SerializableModel()
