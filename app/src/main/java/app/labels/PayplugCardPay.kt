/*
 * Returns constant labels for one payment action, with orderId as subtitle; as a data class,
 * equality compares orderId and splitWithEWallet.
 */
package app.labels

/**
 * isEnabled follows splitWithEWallet; caption identifies the card_payplug action.
 */
data class PayplugCardPay(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override fun getTitle() = "payment_action"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_action"
    override fun getCaption() = "card_payplug"
    override fun isEnabled() = splitWithEWallet
}
