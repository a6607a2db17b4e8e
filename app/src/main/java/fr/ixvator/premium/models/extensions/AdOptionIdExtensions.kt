/*
 * Two helpers: one maps an ad option id to a duration string resource, and the other sums Long
 * values taken from each element of any iterable.
 */
package fr.ixvator.premium.models.extensions

import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.premium.R

/**
 * Returns a string resource id, not a length of time; any id not listed here gives null.
 */
fun AdOptionId.duration(): Int? {
    return when (this) {
        AdOptionId.DAILY_BUMP -> R.string.adoptions_dailybump_duration
        AdOptionId.DAILY_BUMP30 -> R.string.adoptions_dailybump_30_duration
        AdOptionId.SUB_TOPLIST -> R.string.adoptions_subtoplist_duration
        AdOptionId.TOPLIST -> R.string.adoptions_immediately_duration
        AdOptionId.GALLERY -> R.string.adoptions_gallery_duration
        AdOptionId.GALLERY30 -> R.string.adoptions_gallery_30_duration
        AdOptionId.URGENT -> R.string.adoptions_urgent_duration
        else -> null
    }
}

fun <T> Iterable<T>.sumByLong(function: (T) -> Long): Long {
    // Starts at 0L, so an empty iterable sums to 0, and a sum past Long's range wraps without
    // error.
    var sum = 0L
    for (element in this) {
        sum += function(element)
    }
    return sum
}
