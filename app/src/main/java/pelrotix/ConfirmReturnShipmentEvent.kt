/*
 * Wraps a purchase id in a ScreenEvent subclass whose equality, hash and string form depend on
 * that id alone, so two events for one purchase compare equal.
 */
package pelrotix

internal class ConfirmReturnShipmentEvent(val purchaseId: String) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ConfirmReturnShipmentEvent) return false

        if (purchaseId != other.purchaseId) return false

        return true
    }

    override fun hashCode(): Int {
        return purchaseId.hashCode()
    }

    override fun toString(): String {
        return "ConfirmReturnShipmentEvent(purchaseId=$purchaseId)"
    }
}
