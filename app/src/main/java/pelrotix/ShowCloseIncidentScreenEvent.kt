/*
 * Wraps a purchase id in a ScreenEvent subclass whose equals, hashCode and toString depend on that
 * id alone.
 */
package pelrotix

internal class ShowCloseIncidentScreenEvent(val purchaseId: String) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowCloseIncidentScreenEvent) return false

        if (purchaseId != other.purchaseId) return false

        return true
    }

    override fun hashCode(): Int {
        return purchaseId.hashCode()
    }

    override fun toString(): String {
        return "ShowCloseIncidentScreenEvent(purchaseId=$purchaseId)"
    }
}
