/*
 * Holds the city and selling timeframe for the step where no contact was found, with value
 * equality so that two states holding the same pair compare equal and hash alike.
 */
package app.realestate.estimate

import fr.ixvator.usecases.garnotec.model.TemporalityModel

class ContactNoFoundState(
    val city: String?,
    val temporality: TemporalityModel?,
) : ListingStatusCallbacks {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactNoFoundState) return false
        if (city != other.city) return false
        if (temporality != other.temporality) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so equal states always share a hash code.
        var result = city?.hashCode() ?: 0
        result = 31 * result + (temporality?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ContactNoFound(city=$city, temporality=$temporality)"
}
