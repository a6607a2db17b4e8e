/*
 * Carries the confirmation step's city, agency counts, lead total and timeframe as one value.
 * equals compares all five fields, and hashCode folds the same five in the same order with a
 * factor of 31, so instances that compare equal also hash alike.
 */
package app.realestate.estimate

import fr.ixvator.usecases.garnotec.model.TemporalityModel

class EstimateConfirmation(
    val city: String?,
    val matchingAgencies: Int?,
    val uncheckAgencies: Int?,
    val leadTotal: Int?,
    val temporality: TemporalityModel?,
) : ListingStatusCallbacks {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EstimateConfirmation) return false
        if (city != other.city) return false
        if (matchingAgencies != other.matchingAgencies) return false
        if (uncheckAgencies != other.uncheckAgencies) return false
        if (leadTotal != other.leadTotal) return false
        if (temporality != other.temporality) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: with every field null, the result stays 0 at each step. A lone leadTotal of 2
        // gives 2 after the fourth step and 62 after the fifth.
        var result = city?.hashCode() ?: 0
        result = 31 * result + (matchingAgencies?.hashCode() ?: 0)
        result = 31 * result + (uncheckAgencies?.hashCode() ?: 0)
        result = 31 * result + (leadTotal?.hashCode() ?: 0)
        result = 31 * result + (temporality?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "EstimateConfirmation(city=$city, matchingAgencies=$matchingAgencies, uncheckAgencies=$uncheckAgencies, leadTotal=$leadTotal, temporality=$temporality)"
}
