package app.labels

/**
 * Same title and description as the other actions; only caption differs.
 */
data class PayPalPay(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override val title = "payment_action"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_action"
    override val caption = "paypal"
    override val isEnabled = splitWithEWallet
}
