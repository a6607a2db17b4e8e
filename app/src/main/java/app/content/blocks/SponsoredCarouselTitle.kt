/*
 * Wraps the plain title text of a sponsored carousel entry.
 */
package app.content.blocks

data class SponsoredCarouselTitle(
    val text: String
) : SerializableModel()
