/*
 * Returns fixed payment-action label strings for one order, with orderId as the subtitle and the
 * "ewallet" caption.
 */
package app.labels

data class EWalletPay(val orderId: String) : ValidatableLabelProvider {
    override fun getTitle() = "payment_action"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_action"
    override fun getCaption() = "ewallet"
    /**
     * Always false, unlike the variants that take a splitWithEWallet flag.
     */
    override fun isEnabled() = false
}
