/*
 * Holds the same four values as ToEnableTwoFactorAuthentication, as a UiEvent with its own
 * field-based equality and hashing.
 */
package account.events

class ToEnableTwoFactorAuthenticationEvent(
    val requestId: String,
    val maxSteps: Int,
    val currentStep: Int,
    val challenge: String,
) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This type check means an instance never equals a ToEnableTwoFactorAuthentication, even
        // when every field matches.
        if (other !is ToEnableTwoFactorAuthenticationEvent) return false
        if (maxSteps != other.maxSteps) return false
        if (currentStep != other.currentStep) return false
        if (requestId != other.requestId) return false
        return challenge == other.challenge
    }

    /**
     * Folds maxSteps, currentStep, requestId and challenge in that order with factor 31, matching
     * the fields equals checks.
     */
    override fun hashCode(): Int {
        var result = maxSteps.hashCode()
        result = 31 * result + currentStep.hashCode()
        result = 31 * result + requestId.hashCode()
        return 31 * result + challenge.hashCode()
    }

    // Printed with the same label as ToEnableTwoFactorAuthentication.
    override fun toString(): String =
        "ToEnableTwoFactorAuthentication(maxSteps=$maxSteps, currentStep=$currentStep, requestId=$requestId, challenge=$challenge)"
}
