/*
 * Immutable pair of a photo filename and its URL, compared by value.
 */
package app.photo

data class PhotoBackgroundRemoval(
    val photoFilename: String,
    val url: String
)
