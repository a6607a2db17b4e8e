/*
 * Holds a native ad's display fields; hasRating is true whenever rating is non-null.
 */
package app.ads11

internal data class GenericNativeContent(
    val imageUrl: String,
    val title: String?,
    val description: String?,
    val advertiser: String,
    val rating: Float?,
    val callToAction: String,
) {
    val hasRating get() = rating != null
}
