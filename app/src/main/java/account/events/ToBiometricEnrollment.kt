/*
 * Internal data holder wrapping nullable biometric enrollment arguments.
 */
package account.events

import app.account.biometric.AccountBlockedBiometricEnrollmentArgs

internal data class ToBiometricEnrollment(
    val accountBlockedBiometricEnrollmentArgs: AccountBlockedBiometricEnrollmentArgs?,
)
