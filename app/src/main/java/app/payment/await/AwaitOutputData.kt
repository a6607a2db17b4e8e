/*
 * Holds a validity flag and an optional payment method type string.
 */
package app.payment.await

data class AwaitOutputData(
    val isValid: Boolean,
    val paymentMethodType: String?
)
