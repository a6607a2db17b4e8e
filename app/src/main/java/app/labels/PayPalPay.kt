/*
 * Returns fixed payment-action label strings for one order, with orderId as the subtitle and the
 * "paypal" caption.
 */
package app.labels

data class PayPalPay(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override fun getTitle() = "payment_action"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_action"
    override fun getCaption() = "paypal"
    /**
     * True exactly when splitWithEWallet is true.
     */
    override fun isEnabled() = splitWithEWallet
}
