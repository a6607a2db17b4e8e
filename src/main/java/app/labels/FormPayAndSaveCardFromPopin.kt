package app.labels

/**
 * Same values as FormPayAndSave except the caption, which marks the popin path.
 */
data class FormPayAndSaveCardFromPopin(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override val title = "payment_action"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_action"
    override val caption = "with_saving_card_popin"
    override val isEnabled = splitWithEWallet
}
