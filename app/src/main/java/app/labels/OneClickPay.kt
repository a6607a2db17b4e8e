/*
 * Returns fixed payment-action label strings for one order, with orderId as the subtitle and the
 * "use_saved_card" caption.
 */
package app.labels

data class OneClickPay(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override fun getTitle() = "payment_action"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_action"
    override fun getCaption() = "use_saved_card"
    /**
     * True exactly when splitWithEWallet is true.
     */
    override fun isEnabled() = splitWithEWallet
}
