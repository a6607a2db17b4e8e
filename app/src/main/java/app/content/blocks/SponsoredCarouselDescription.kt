/*
 * Wraps the plain description text of a sponsored carousel entry.
 */
package app.content.blocks

data class SponsoredCarouselDescription(
    val text: String
) : SerializableModel()
