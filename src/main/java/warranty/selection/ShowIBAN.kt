/*
 * Immutable event that opens the IBAN step for an agreement, compared by value over the agreement
 * and the entry point.
 */
package warranty.selection

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

class ShowIBAN(val agreement: Agreement, val from: P2PVehicleEntryPoint) : ComposerScope {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowIBAN) return false
        val that = other as ShowIBAN
        if (agreement != that.agreement) return false
        if (from != that.from) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is agreement*31 + from, which matches equals.
        var result = agreement.hashCode()
        result = 31 * result + from.hashCode()
        return result
    }

    /**
     * Renders as ShowIBAN(agreement=…, from=…) using each field's own toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ShowIBAN(")
        sb.append("agreement=").append(agreement).append(", ")
        sb.append("from=").append(from)
        sb.append(")")
        return sb.toString()
    }
}
