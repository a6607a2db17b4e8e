/*
 * Gives one payment action's labels: fixed title, description and caption, with subtitle set to
 * orderId.
 */
package app.labels

/**
 * isEnabled follows splitWithEWallet; caption marks the card-not-saved path.
 */
data class FormPayWithoutSaving(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override fun getTitle() = "payment_action"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_action"
    override fun getCaption() = "without_saving_card"
    /**
     * FormPayWithoutSaving(id, false) reports false here.
     */
    override fun isEnabled() = splitWithEWallet
}
