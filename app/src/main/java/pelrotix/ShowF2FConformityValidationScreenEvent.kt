/*
 * Wraps a purchase id in a ScreenEvent subclass whose equals and hashCode both use that id alone,
 * keeping the two consistent.
 */
package pelrotix

internal class ShowF2FConformityValidationScreenEvent(val purchaseId: String) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowF2FConformityValidationScreenEvent) return false

        if (purchaseId != other.purchaseId) return false

        return true
    }

    override fun hashCode(): Int {
        return purchaseId.hashCode()
    }

    override fun toString(): String {
        return "ShowF2FConformityValidationScreenEvent(purchaseId=$purchaseId)"
    }
}
