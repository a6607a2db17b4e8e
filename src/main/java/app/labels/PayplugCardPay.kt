package app.labels

/**
 * isEnabled follows splitWithEWallet; caption identifies the card_payplug action.
 */
data class PayplugCardPay(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override val title = "payment_action"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_action"
    override val caption = "card_payplug"
    override val isEnabled = splitWithEWallet
}
