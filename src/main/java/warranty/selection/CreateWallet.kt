/*
 * Immutable event that carries what the wallet-creation screen needs: the agreement id, the
 * vehicle ad info and the entry point, compared by value over all three.
 */
package warranty.selection

import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

class CreateWallet(val agreementId: String, val vehicleAdInfo: VehicleAdInfo, val from: P2PVehicleEntryPoint) : ComposerScope {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateWallet) return false
        val that = other as CreateWallet
        if (agreementId != that.agreementId) return false
        if (vehicleAdInfo != that.vehicleAdInfo) return false
        if (from != that.from) return false
        return true
    }

    /**
     * Combines the field hashes as ((agreementId*31)+vehicleAdInfo)*31+from, in the same field
     * order as equals, so equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = agreementId.hashCode()
        result = 31 * result + vehicleAdInfo.hashCode()
        result = 31 * result + from.hashCode()
        return result
    }

    /**
     * Lists every field in declaration order, e.g. CreateWallet(agreementId=…, vehicleAdInfo=…,
     * from=…).
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("CreateWallet(")
        sb.append("agreementId=").append(agreementId).append(", ")
        sb.append("vehicleAdInfo=").append(vehicleAdInfo).append(", ")
        sb.append("from=").append(from)
        sb.append(")")
        return sb.toString()
    }
}
