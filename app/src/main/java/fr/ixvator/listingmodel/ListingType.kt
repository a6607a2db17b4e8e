/*
 * Gives each listing layout a fixed integer; fromValue maps it back, so 1 gives LIST and 5 gives
 * null.
 */
package fr.ixvator.listingmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ListingType(val value: Int) : Parcelable {
    MOSAIC(0),
    LIST(1),
    CAROUSEL(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ListingType? = entries.firstOrNull { it.value == value }
    }
}
