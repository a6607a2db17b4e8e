/*
 * Holds the purpose, request, challenge and eligibility inputs for finishing login.
 */
package app.login5

data class FinishLoginData(
    val purpose: String,
    val requestId: String,
    val challenge: String,
    val isEligibleForBiometricEnrollment: Boolean,
)
