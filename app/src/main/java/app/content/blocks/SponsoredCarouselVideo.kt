/*
 * Holds a video placement name plus a placeholder string for sponsored carousels.
 */
package app.content.blocks

data class SponsoredCarouselVideo(
    val placementName: String,
    val placeholder: String
) : SerializableModel()
