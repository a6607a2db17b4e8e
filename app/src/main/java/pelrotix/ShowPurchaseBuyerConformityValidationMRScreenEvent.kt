/*
 * Wraps a purchase id in a ScreenEvent subclass whose equality, hash and toString depend on that
 * single id string.
 */
package pelrotix

internal class ShowPurchaseBuyerConformityValidationMRScreenEvent(val purchaseId: String) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowPurchaseBuyerConformityValidationMRScreenEvent) return false

        if (purchaseId != other.purchaseId) return false

        return true
    }

    override fun hashCode(): Int {
        return purchaseId.hashCode()
    }

    override fun toString(): String {
        return "ShowPurchaseBuyerConformityValidationMRScreenEvent(purchaseId=$purchaseId)"
    }
}
