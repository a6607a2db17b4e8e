/*
 * Holds a purchase id and a shipping type string as a ScreenEvent subclass, and treats two events
 * as equal only when both fields match.
 */
package pelrotix

internal class RenbeLioPointLorraRioEvent(
    val purchaseId: String,
    val shippingType: String
) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RenbeLioPointLorraRioEvent) return false

        if (purchaseId != other.purchaseId) return false
        if (shippingType != other.shippingType) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * h(purchaseId) + h(shippingType), folding the fields in the same order
        // equals checks them, so equal events always hash alike.
        var result = purchaseId.hashCode()
        result = 31 * result + (shippingType.hashCode())
        return result
    }

    override fun toString(): String {
        return "RenbeLioPointLorraRioEvent(purchaseId=$purchaseId, shippingType=$shippingType)"
    }
}
