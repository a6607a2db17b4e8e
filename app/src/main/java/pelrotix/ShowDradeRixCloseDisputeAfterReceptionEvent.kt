/*
 * Wraps a purchase id in a ScreenEvent subclass; equality, hash and toString are driven only by
 * that id string.
 */
package pelrotix

internal class ShowDradeRixCloseDisputeAfterReceptionEvent(val purchaseId: String) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowDradeRixCloseDisputeAfterReceptionEvent) return false

        if (purchaseId != other.purchaseId) return false

        return true
    }

    override fun hashCode(): Int {
        return purchaseId.hashCode()
    }

    override fun toString(): String {
        return "ShowDradeRixCloseDisputeAfterReceptionEvent(purchaseId=$purchaseId)"
    }
}
