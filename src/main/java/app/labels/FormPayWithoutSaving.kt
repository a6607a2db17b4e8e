package app.labels

/**
 * isEnabled follows splitWithEWallet; caption marks the card-not-saved path.
 */
data class FormPayWithoutSaving(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override val title = "payment_action"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_action"
    override val caption = "without_saving_card"
    override val isEnabled = splitWithEWallet
}
