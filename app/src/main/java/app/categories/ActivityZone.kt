package app.categories

import fr.ixvator.usecases.getonlinestore.entities.Location

/**
 * It represents the zone of activity.
 * @param radius the radius of the zone around [location].
 * @param location the center of the zone,
 * representing a point where [ActivityZone.radius] will be applied.
 * @param zoom zoom used to display the zone on the map.
 */
class ActivityZone(
    val radius: Int?,
    val location: Location?,
    val zoom: Float,
) {
    /**
     * Floats are compared with compareTo, so NaN equals NaN and 0.0f differs from -0.0f,
     * consistent with Float.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityZone) return false

        if (radius != other.radius) return false
        if (location != other.location) return false
        if (zoom.compareTo(other.zoom) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // A null radius hashes as 0, the same as a radius of 0; equality still tells them apart.
        var result = radius ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + zoom.hashCode()
        return result
    }

    override fun toString(): String =
        "ActivityZone(radius=$radius, location=$location, zoom=$zoom)"
}
