/*
 * Carries a city, three nullable counts and a temporality as one immutable ListingStatusCallbacks
 * value; equals, hashCode and toString are written by hand, so each must be updated whenever a
 * field is added or removed.
 */
package app.realestate.estimate

import fr.ixvator.usecases.garnotec.model.TemporalityModel

/**
 * Same five fields and equality rules as EstimateConfirmation, but a distinct type, so equal field
 * values across the two never compare equal.
 */
class ValidationFormEstimate(
    val city: String?,
    val matchingAgencies: Int?,
    val uncheckAgencies: Int?,
    val leadTotal: Int?,
    val temporality: TemporalityModel?,
) : ListingStatusCallbacks {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check passes only for another ValidationFormEstimate.
        if (other !is ValidationFormEstimate) return false
        if (city != other.city) return false
        if (matchingAgencies != other.matchingAgencies) return false
        if (uncheckAgencies != other.uncheckAgencies) return false
        if (leadTotal != other.leadTotal) return false
        if (temporality != other.temporality) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: only leadTotal set to 1 gives 0, 0, 0, then 1, then 31 * 1 + 0 = 31.
        var result = city?.hashCode() ?: 0
        result = 31 * result + (matchingAgencies?.hashCode() ?: 0)
        result = 31 * result + (uncheckAgencies?.hashCode() ?: 0)
        result = 31 * result + (leadTotal?.hashCode() ?: 0)
        result = 31 * result + (temporality?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field prints by name, and null fields print as null.
     */
    override fun toString(): String =
        "ValidationFormEstimate(city=$city, matchingAgencies=$matchingAgencies, uncheckAgencies=$uncheckAgencies, leadTotal=$leadTotal, temporality=$temporality)"
}
