/*
 * Holds a purchase id and a face-to-face flag as a ScreenEvent subclass, and both fields must
 * match for two events to be equal.
 */
package pelrotix

internal class ShowCancelScreenUponUnavailabilityValidationEvent(
    val purchaseId: String,
    val isFaceToFace: Boolean
) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowCancelScreenUponUnavailabilityValidationEvent) return false

        if (purchaseId != other.purchaseId) return false
        if (isFaceToFace != other.isFaceToFace) return false

        return true
    }

    override fun hashCode(): Int {
        var result = purchaseId.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the same id with either flag
        // value yields different hashes.
        result = 31 * result + (isFaceToFace.hashCode())
        return result
    }

    override fun toString(): String {
        return "ShowCancelScreenUponUnavailabilityValidationEvent(purchaseId=$purchaseId, isFaceToFace=$isFaceToFace)"
    }
}
