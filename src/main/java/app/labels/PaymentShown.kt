package app.labels

/**
 * Caption is always null; title and description name the form step.
 */
data class PaymentShown(val orderId: String) : SimpleLabelProvider {
    override val title = "payment_form"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_form"
    override val caption = null
}
