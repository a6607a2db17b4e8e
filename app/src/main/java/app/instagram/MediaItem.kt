/*
 * Describes one Instagram post by id, caption, media type and address.
 */
package app.instagram

data class MediaItem(
    val id: String,
    val caption: String,
    val mediaType: MediaType,
    val url: String
)
