/*
 * Carries a request id, step counters and challenge with hand-written field-by-field value
 * equality and hashing.
 */
package account.events

class ToEnableTwoFactorAuthentication(
    val requestId: String,
    val maxSteps: Int,
    val currentStep: Int,
    val challenge: String,
) {
    /**
     * Two distinct instances with equal maxSteps, currentStep, requestId and challenge compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToEnableTwoFactorAuthentication) return false
        if (maxSteps != other.maxSteps) return false
        if (currentStep != other.currentStep) return false
        if (requestId != other.requestId) return false
        return challenge == other.challenge
    }

    /**
     * Hashes the same four fields that equals compares, folding them with factor 31, so equal
     * instances hash equal.
     */
    override fun hashCode(): Int {
        var result = maxSteps.hashCode()
        result = 31 * result + currentStep.hashCode()
        result = 31 * result + requestId.hashCode()
        return 31 * result + challenge.hashCode()
    }

    override fun toString(): String =
        "ToEnableTwoFactorAuthentication(maxSteps=$maxSteps, currentStep=$currentStep, requestId=$requestId, challenge=$challenge)"
}
