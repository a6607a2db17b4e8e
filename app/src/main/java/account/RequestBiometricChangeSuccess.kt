/*
 * Wraps the single request id given for a biometric change request.
 */
package account

data class RequestBiometricChangeSuccess(
    val requestId: String
)
