/*
 * Wraps the FinancingInfo of a full simulator as one SimulatorListener state. Equality, hash and
 * string form all derive from that single field, so two instances with equal financing info
 * compare equal, which lets a StateFlow conflate repeated emissions.
 */
package app.financing.contact

import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingInfo

/** Represents a full financing simulation configuration with a series of financing durations. */
internal class FullSimulatorAvailable(
    val financingInfo: FinancingInfo,
) : SimulatorListener {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullSimulatorAvailable) return false

        if (financingInfo != other.financingInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return financingInfo.hashCode()
    }

    override fun toString(): String {
        return "FullSimulatorAvailable(financingInfo=$financingInfo)"
    }
}
