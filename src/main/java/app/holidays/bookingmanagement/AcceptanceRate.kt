/*
 * Immutable value pairing an acceptance-rate level with a percentage as a BookingStat; equality,
 * hashing and the string form all use both fields.
 */
package app.holidays.bookingmanagement

import fr.ixvator.repositories.bookingmanagement.models.AcceptanceRateLevel
class AcceptanceRate(
    @JvmField val acceptanceRateLevel: AcceptanceRateLevel,
    @JvmField val acceptanceRatePercent: Int
) : BookingStat {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AcceptanceRate) {
            return false
        }
        // The level is compared by reference identity and the percent by numeric value.
        if (acceptanceRateLevel !== other.acceptanceRateLevel) {
            return false
        }
        return acceptanceRatePercent == other.acceptanceRatePercent
    }

    override fun hashCode(): Int {
        // The hash is the level hash times 31 plus the percent. For example, a level hash of 2 and
        // 85 percent give 62 + 85 = 147.
        val result = acceptanceRateLevel.hashCode() * 31
        return Integer.hashCode(acceptanceRatePercent) + result
    }

    override fun toString(): String {
        return "AcceptanceRate(acceptanceRateLevel=" + acceptanceRateLevel + ", acceptanceRatePercent=" + acceptanceRatePercent + ")"
    }
}
