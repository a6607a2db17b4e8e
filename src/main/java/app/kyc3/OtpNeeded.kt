/*
 * Carries a request id and can be used as an AnimatedContainerLambda.
 */
package app.kyc3

internal data class OtpNeeded(
    val requestId: String
) : AnimatedContainerLambda
