/*
 * Holds the FinancingInfo of a light simulator as a SimulatorListener state that differs from the
 * full variant by type only. Equals, hashCode and toString depend solely on financingInfo, so
 * equal info makes equal states and repeated emissions of it are conflated.
 */
package app.financing.contact

import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingInfo

/**
 * Represents a light financing simulation configuration.
 *
 * [financingInfo] holds default financing durations without rates.
 */
internal class LightSimulatorAvailable(
    val financingInfo: FinancingInfo,
) : SimulatorListener {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LightSimulatorAvailable) return false

        if (financingInfo != other.financingInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return financingInfo.hashCode()
    }

    override fun toString(): String {
        return "LightSimulatorAvailable(financingInfo=$financingInfo)"
    }
}
