/*
 * Wraps a purchase id, visible only inside this module, in a ScreenEvent subclass whose equality
 * and hash depend on that id alone.
 */
package pelrotix

internal class ShowPurchaseSellerGettingPaidInformationScreenEvent(
    internal val purchaseId: String
) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowPurchaseSellerGettingPaidInformationScreenEvent) return false

        if (purchaseId != other.purchaseId) return false

        return true
    }

    override fun hashCode(): Int {
        return purchaseId.hashCode()
    }

    override fun toString(): String {
        return "ShowPurchaseSellerGettingPaidInformationScreenEvent(purchaseId=$purchaseId)"
    }
}
