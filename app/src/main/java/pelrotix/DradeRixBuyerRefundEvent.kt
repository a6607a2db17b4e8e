/*
 * Wraps a purchase id in a ScreenEvent subclass; equals, hashCode and toString use only that id,
 * so instances built from equal ids behave as the same value.
 */
package pelrotix

internal class DradeRixBuyerRefundEvent(val purchaseId: String) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DradeRixBuyerRefundEvent) return false

        if (purchaseId != other.purchaseId) return false

        return true
    }

    override fun hashCode(): Int {
        return purchaseId.hashCode()
    }

    override fun toString(): String {
        return "DradeRixBuyerRefundEvent(purchaseId=$purchaseId)"
    }
}
