/*
 * Biometric tracking action that records the chosen fallback channel. Equality and hash depend
 * only on that channel, so two actions for the same channel are interchangeable as map keys or set
 * members.
 */
package biometric.tracking

import fr.ixvator.libraries.biometrictracker.BiometricTrackingAction

public class FallbackOtpAction(
    public val fallbackActionValue: FallbackChannel,
) : BiometricTrackingAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FallbackOtpAction) return false

        return fallbackActionValue == other.fallbackActionValue
    }

    override fun hashCode(): Int = fallbackActionValue.hashCode()

    override fun toString(): String = "FallbackOtp(fallbackActionValue=$fallbackActionValue)"
}
