/*
 * Wraps a purchase id in a ScreenEvent subclass with value equality, so the hash is simply the
 * hash of that id string.
 */
package pelrotix

internal class ShowConformityValidationScreenEvent(val purchaseId: String) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowConformityValidationScreenEvent) return false

        if (purchaseId != other.purchaseId) return false

        return true
    }

    override fun hashCode(): Int {
        return purchaseId.hashCode()
    }

    override fun toString(): String {
        return "ShowConformityValidationScreenEvent(purchaseId=$purchaseId)"
    }
}
