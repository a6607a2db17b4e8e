/*
 * Binds a fixed Purpose to an OTP-verified handler and exposes it as a two-argument function that
 * forwards requestId and challenge unchanged.
 */
package fr.ixvator.ixbevel.ui

internal class OtpVerifiedCallback(
    private val onOtpVerified : (requestId: String, challenge: String, purpose: AccountPaymentMethodNavHost.Purpose) -> Unit,
    private val purpose: AccountPaymentMethodNavHost.Purpose
) : (requestId: String, challenge: String) -> Unit {
    override fun invoke(requestId: String, challenge: String) {
        onOtpVerified(
            requestId,
            challenge,
            purpose
        )
    }
}
