/*
 * Biometric tracking action carrying the auth screen it came from. Equality and hash use only that
 * screen, and toString prints the label UseBiometric instead of the class name.
 */
package biometric.tracking

import fr.ixvator.libraries.biometrictracker.BiometricTrackingAction

public class UseBiometricAction(
    public val originalSection: AuthScreen,
) : BiometricTrackingAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UseBiometricAction) return false

        return originalSection == other.originalSection
    }

    override fun hashCode(): Int = originalSection.hashCode()

    override fun toString(): String = "UseBiometric(originalSection=$originalSection)"
}
