/*
 * Returns fixed payment-action label strings for one order, with orderId as the subtitle and the
 * "INSTALLMENTSPAYMENT4X" caption.
 */
package app.labels

data class Installments4xPay(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override fun getTitle() = "payment_action"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_action"
    override fun getCaption() = "INSTALLMENTSPAYMENT4X"
    /**
     * True exactly when splitWithEWallet is true.
     */
    override fun isEnabled() = splitWithEWallet
}
