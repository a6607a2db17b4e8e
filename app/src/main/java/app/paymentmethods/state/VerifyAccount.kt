/*
 * Carries the request id that starts account verification after an edit-code request.
 */
package app.paymentmethods.state

data class VerifyAccount(
    val requestId: String,
)
