/*
 * Holds a purchase id, shipping and seller type strings and a voucher flag as a ScreenEvent
 * subclass, and all four must match for equality.
 */
package pelrotix

internal class ShowShipmentConfirmationScreenEvent(
    val purchaseId: String,
    val shippingType: String,
    val sellerType: String,
    val hasVoucher: Boolean
) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowShipmentConfirmationScreenEvent) return false

        if (purchaseId != other.purchaseId) return false
        if (shippingType != other.shippingType) return false
        if (sellerType != other.sellerType) return false
        if (hasVoucher != other.hasVoucher) return false

        return true
    }

    override fun hashCode(): Int {
        var result = purchaseId.hashCode()
        result = 31 * result + (shippingType.hashCode())
        result = 31 * result + (sellerType.hashCode())
        // The voucher flag is folded in last, so hasVoucher = true and false give hashes that
        // differ by 6 (1231 versus 1237) when the other fields are equal.
        result = 31 * result + (hasVoucher.hashCode())
        return result
    }

    override fun toString(): String {
        return "ShowShipmentConfirmationScreenEvent(purchaseId=$purchaseId, shippingType=$shippingType, sellerType=$sellerType, hasVoucher=$hasVoucher)"
    }
}
