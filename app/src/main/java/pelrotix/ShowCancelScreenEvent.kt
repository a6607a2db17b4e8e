/*
 * Holds a purchase id, an optional delivery method and two flags as a ScreenEvent subclass, and
 * bases equality, hash and text on all four fields.
 */
package pelrotix

internal class ShowCancelScreenEvent(
    val purchaseId: String,
    val deliveryMethod: String?,
    val isSeller: Boolean,
    val isFaceToFace: Boolean
) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowCancelScreenEvent) return false

        if (purchaseId != other.purchaseId) return false
        if (isSeller != other.isSeller) return false
        // deliveryMethod is nullable; != on String? treats two nulls as equal, and a null against
        // any string as different.
        if (deliveryMethod != other.deliveryMethod) return false
        if (isFaceToFace != other.isFaceToFace) return false

        return true
    }

    override fun hashCode(): Int {
        var result = purchaseId.hashCode()
        result = 31 * result + (isSeller.hashCode())
        // A null deliveryMethod adds 0 before the next multiply, keeping the hash consistent with
        // equals treating two nulls as equal.
        result = 31 * result + (deliveryMethod?.hashCode() ?: 0)
        result = 31 * result + (isFaceToFace.hashCode())
        return result
    }

    override fun toString(): String {
        return "ShowCancelScreenEvent(purchaseId=$purchaseId, isSeller=$isSeller, deliveryMethod=$deliveryMethod, isFaceToFace=$isFaceToFace)"
    }
}
