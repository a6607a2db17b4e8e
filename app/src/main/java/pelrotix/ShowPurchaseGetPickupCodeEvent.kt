/*
 * Wraps a purchase id in a ScreenEvent subclass; two instances compare equal exactly when their id
 * strings are equal.
 */
package pelrotix

internal class ShowPurchaseGetPickupCodeEvent(val purchaseId: String) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowPurchaseGetPickupCodeEvent) return false

        if (purchaseId != other.purchaseId) return false

        return true
    }

    override fun hashCode(): Int {
        return purchaseId.hashCode()
    }

    override fun toString(): String {
        return "ShowPurchaseGetPickupCode(purchaseId=$purchaseId)"
    }
}
