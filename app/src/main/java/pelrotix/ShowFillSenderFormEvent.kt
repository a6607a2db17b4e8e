/*
 * Holds a purchase id, a shipping type string and a SellerType value as a ScreenEvent subclass,
 * with equality requiring all three to match.
 */
package pelrotix

import fr.ixvator.p2pcore.SellerType

internal class ShowFillSenderFormEvent(
    val purchaseId: String,
    val shippingType: String,
    val sellerType: SellerType
) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowFillSenderFormEvent) return false

        if (purchaseId != other.purchaseId) return false
        if (shippingType != other.shippingType) return false
        // Unlike the string fields, sellerType is compared with SellerType's own equals, and its
        // hash below comes from the same type.
        if (sellerType != other.sellerType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = purchaseId.hashCode()
        result = 31 * result + (shippingType.hashCode())
        result = 31 * result + (sellerType.hashCode())
        return result
    }

    override fun toString(): String {
        return "ShowFillSenderFormEvent(purchaseId=$purchaseId, shippingType=$shippingType, sellerType=$sellerType)"
    }
}
