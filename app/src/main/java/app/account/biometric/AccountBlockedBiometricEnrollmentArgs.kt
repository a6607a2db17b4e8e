/*
 * Carries, as one serializable value, a biometric enrollment eligibility flag and its enrollment
 * arguments.
 */
package app.account.biometric

import biometric.BiometricEnrollmentArgs
import java.io.Serializable

internal data class AccountBlockedBiometricEnrollmentArgs(
    val isEligibleForBiometricEnrollment: Boolean,
    val biometricEnrollmentArgs: BiometricEnrollmentArgs
) : Serializable
