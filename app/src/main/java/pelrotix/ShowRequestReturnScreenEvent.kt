/*
 * Holds a purchase id plus shipping and seller type strings as a ScreenEvent subclass, and
 * equality and hash cover all three fields in that order.
 */
package pelrotix

internal class ShowRequestReturnScreenEvent(
    val purchaseId: String,
    val shippingType: String,
    val sellerType: String
) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowRequestReturnScreenEvent) return false

        if (purchaseId != other.purchaseId) return false
        if (shippingType != other.shippingType) return false
        if (sellerType != other.sellerType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three hashes as (h(purchaseId) * 31 + h(shippingType)) * 31 + h(sellerType),
        // matching the fields equals compares.
        var result = purchaseId.hashCode()
        result = 31 * result + (shippingType.hashCode())
        result = 31 * result + (sellerType.hashCode())
        return result
    }

    override fun toString(): String {
        return "ShowRequestReturnScreenEvent(purchaseId=$purchaseId, shippingType=$shippingType, sellerType=$sellerType)"
    }
}
