package app.labels

/**
 * SimpleLabelProvider with no caption; subtitle carries the order id.
 */
data class PaymentConfirmed(val orderId: String) : SimpleLabelProvider {
    override val title = "payment_confirmation"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_confirmation"
    override val caption = null
}
