/*
 * Holds a purchase id, shipping and seller type strings and a face-to-face flag as a ScreenEvent
 * subclass, and all four fields decide equality.
 */
package pelrotix

internal class ShowOblaRexScreenEvent(
    val purchaseId: String,
    val shippingType: String,
    val sellerType: String,
    val isFaceToFace: Boolean
) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowOblaRexScreenEvent) return false

        if (purchaseId != other.purchaseId) return false
        if (shippingType != other.shippingType) return false
        if (sellerType != other.sellerType) return false
        if (isFaceToFace != other.isFaceToFace) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, so the flag adds 1231 when
        // true or 1237 when false on top of 31 times the earlier result.
        var result = purchaseId.hashCode()
        result = 31 * result + (shippingType.hashCode())
        result = 31 * result + (sellerType.hashCode())
        result = 31 * result + (isFaceToFace.hashCode())
        return result
    }

    override fun toString(): String {
        return "ShowOblaRexScreenEvent(purchaseId=$purchaseId, shippingType=$shippingType, sellerType=$sellerType, isFaceToFace=$isFaceToFace)"
    }
}
