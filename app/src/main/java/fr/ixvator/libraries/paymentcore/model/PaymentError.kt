/*
 * Pairs an order id with the kind of payment failure, which defaults to INVALID_FORM; each nested
 * error type carries the string value used to report it.
 */
package fr.ixvator.libraries.paymentcore.model

public data class PaymentError(
    val orderId: String,
    val errorType: PaymentErrorType = PaymentErrorType.INVALID_FORM
) {
    public enum class PaymentErrorType(public val value: String) {
        INVALID_FORM("invalid_form"),
        THREE_DS_ERROR("3DS1_error"),
        THREE_DS2_IDENTIFY_ERROR("3DS2_identify_error"),
        THREE_DS2_CHALLENGE_ERROR("3DS2_challenge_error")
    }
}
