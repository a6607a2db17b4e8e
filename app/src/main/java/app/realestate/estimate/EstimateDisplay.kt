/*
 * Holds a city, a matching-agency count and a temporality as one immutable ListingStatusCallbacks
 * value, with equality, hash and text written by hand.
 */
package app.realestate.estimate

import fr.ixvator.usecases.garnotec.model.TemporalityModel

/**
 * Equality and hash cover city, matchingAgencies and temporality; null fields count as equal to
 * null and hash as 0.
 */
class EstimateDisplay(
    val city: String?,
    val matchingAgencies: Int?,
    val temporality: TemporalityModel?,
) : ListingStatusCallbacks {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EstimateDisplay) return false
        if (city != other.city) return false
        if (matchingAgencies != other.matchingAgencies) return false
        if (temporality != other.temporality) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: city null, matchingAgencies 2, temporality null gives 31 * (31 * 0 + 2) + 0 =
        // 62.
        var result = city?.hashCode() ?: 0
        result = 31 * result + (matchingAgencies?.hashCode() ?: 0)
        result = 31 * result + (temporality?.hashCode() ?: 0)
        return result
    }

    /**
     * Null fields print as the word null.
     */
    override fun toString(): String =
        "EstimateDisplay(city=$city, matchingAgencies=$matchingAgencies, temporality=$temporality)"
}
