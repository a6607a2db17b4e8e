package app.labels

/**
 * Caption is always null; title and description name the error step.
 */
data class PaymentError(val orderId: String) : SimpleLabelProvider {
    override val title = "payment_error"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_error"
    override val caption = null
}
