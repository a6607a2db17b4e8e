package app.labels

/**
 * The ewallet action always reports isEnabled false, whatever the order.
 */
data class EWalletPay(val orderId: String) : ValidatableLabelProvider {
    override val title = "payment_action"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_action"
    override val caption = "ewallet"
    override val isEnabled = false
}
