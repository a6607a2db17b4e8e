/*
 * Builds short display text for one location or a list of them: the label cut to a maximum length,
 * an optional distance in kilometres, and a count of further locations.
 */
package fr.ixvator.core.search

object LocationFormatter {

    fun formatLocation(location: LocationModel, maxSize: Int): String = buildString {
        append(location.label)
        // A negative maxSize, or one at or above the label length, leaves the label whole.
        // Example: a 12-character label with maxSize 5 keeps five characters, then adds an
        // ellipsis.
        if (maxSize in 0 until length) {
            setLength(maxSize)
            append('\u2026')
        }

        val distance = (location as? AreaProvider)?.area?.distance?.takeIf { it.toInt() > 0 }
        if (distance != null) {
            // Integer division truncates, so 2999 gives 2 km and 500 gives 0 km.
            val distanceInKm: Int = distance.toInt() / 1_000
            append(" - ", distanceInKm, " km")
        }
    }

    fun formatLocations(maxSize: Int, locations: List<LocationModel>, hasMore: Boolean): String = buildString {
        // locations must not be empty, or first() throws.
        val most: LocationModel = locations.first()
        append(formatLocation(most, maxSize))

        // Other locations in the list, plus one when more are available.
        val moreCount: Int = locations.size - 1 + if (hasMore) 1 else 0
        if (moreCount > 0) {
            append('\u00A0', "+", moreCount)
        }
    }

}
