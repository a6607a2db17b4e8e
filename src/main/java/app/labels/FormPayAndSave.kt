package app.labels

/**
 * isEnabled mirrors splitWithEWallet, so a split payment reports true.
 */
data class FormPayAndSave(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override val title = "payment_action"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_action"
    override val caption = "with_saving_card"
    override val isEnabled = splitWithEWallet
}
