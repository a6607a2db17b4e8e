/*
 * Same labels as FormPayAndSave, but with the "with_saving_card_popin" caption, so the two can be
 * told apart.
 */
package app.labels

data class FormPayAndSaveCardFromPopin(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override fun getTitle() = "payment_action"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_action"
    override fun getCaption() = "with_saving_card_popin"
    /**
     * True exactly when splitWithEWallet is true.
     */
    override fun isEnabled() = splitWithEWallet
}
