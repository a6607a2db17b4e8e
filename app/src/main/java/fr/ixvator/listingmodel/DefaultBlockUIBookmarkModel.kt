/*
 * Bookmark state kept as a Parcelable so it can travel in a Bundle; its flags are mutable, and
 * toggle changes the instance in place.
 */
package fr.ixvator.listingmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DefaultBlockUIBookmarkModel(
    val handleBookmark: Boolean,
    var isBookmarked: Boolean,
    var itemClickedPosition: Int
) : Parcelable {
    /** Flips [isBookmarked] and returns the new state. */
    fun toggle(): Boolean {
        isBookmarked = !isBookmarked
        return isBookmarked
    }
}
