/*
 * Payment code entry UI state: current step, loading flag, optional error.
 */
package fr.ixvator.features.proorderdetails.ui.entities

data class PaymentOtpState(
    val otpStep: OtpStep? = null,
    val isLoading: Boolean = false,
    val otpError: OtpErrorType? = null
) {
    val isError: Boolean get() = otpError != null
}
