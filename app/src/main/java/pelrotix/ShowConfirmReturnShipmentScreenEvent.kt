/*
 * Wraps a purchase id in a ScreenEvent subclass; two instances are equal and hash alike exactly
 * when their ids are equal.
 */
package pelrotix

internal class ShowConfirmReturnShipmentScreenEvent(val purchaseId: String) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowConfirmReturnShipmentScreenEvent) return false

        if (purchaseId != other.purchaseId) return false

        return true
    }

    override fun hashCode(): Int {
        return purchaseId.hashCode()
    }

    override fun toString(): String {
        return "ShowConfirmReturnShipmentScreenEvent(purchaseId=$purchaseId)"
    }
}
