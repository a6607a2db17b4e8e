package app.labels

/**
 * Saved-card action; isEnabled is true only when splitWithEWallet is true.
 */
data class OneClickPay(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override val title = "payment_action"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_action"
    override val caption = "use_saved_card"
    override val isEnabled = splitWithEWallet
}
