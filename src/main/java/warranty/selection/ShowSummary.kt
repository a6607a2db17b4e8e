/*
 * Immutable event that opens the summary step and carries the agreement, the vehicle ad info and
 * the entry point, compared by value over all three.
 */
package warranty.selection

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

class ShowSummary(val agreement: Agreement, val vehicleAdInfo: VehicleAdInfo, val from: P2PVehicleEntryPoint) : ComposerScope {

    /**
     * Checks identity first, then each field in order, and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowSummary) return false
        val that = other as ShowSummary
        if (agreement != that.agreement) return false
        if (vehicleAdInfo != that.vehicleAdInfo) return false
        if (from != that.from) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the three hashes with multiplier 31 in the same field order as equals, so equal
        // summaries hash alike.
        var result = agreement.hashCode()
        result = 31 * result + vehicleAdInfo.hashCode()
        result = 31 * result + from.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ShowSummary(")
        sb.append("agreement=").append(agreement).append(", ")
        sb.append("vehicleAdInfo=").append(vehicleAdInfo).append(", ")
        sb.append("from=").append(from)
        sb.append(")")
        return sb.toString()
    }
}
