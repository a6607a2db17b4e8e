/*
 * Returns fixed payment-action label strings for one order, with orderId as the subtitle and the
 * "with_saving_card" caption.
 */
package app.labels

data class FormPayAndSave(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override fun getTitle() = "payment_action"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_action"
    override fun getCaption() = "with_saving_card"
    /**
     * True exactly when splitWithEWallet is true.
     */
    override fun isEnabled() = splitWithEWallet
}
