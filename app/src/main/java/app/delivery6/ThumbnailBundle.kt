/*
 * Pairs an optional untyped summary list with an optional overlay string; equals stays the
 * data-class default over both fields.
 */
package app.delivery6

import kotlinx.collections.immutable.ImmutableList

data class ThumbnailBundle(
    val itemsSummary: ImmutableList<*>?,
    val thumbnailOverlay: String?
) {
    // Hashed and printed with thumbnailOverlay first, unlike the constructor order.
    override fun hashCode(): Int {
        // A null field adds 0, so with both null the hash is 0, and with only itemsSummary set it
        // equals that list's own hash.
        val result = (thumbnailOverlay?.hashCode() ?: 0) * 31
        return result + (itemsSummary?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Bundle(thumbnailOverlay=$thumbnailOverlay, itemsSummary=$itemsSummary)"
    }
}
