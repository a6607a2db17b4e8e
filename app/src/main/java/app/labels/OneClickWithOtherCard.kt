/*
 * Returns fixed payment-action label strings for one order, with orderId as the subtitle and the
 * "use_other_card" caption.
 */
package app.labels

data class OneClickWithOtherCard(val orderId: String) : ValidatableLabelProvider {
    override fun getTitle() = "payment_action"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_action"
    override fun getCaption() = "use_other_card"
    /**
     * Always false, since this class takes no splitWithEWallet flag.
     */
    override fun isEnabled() = false
}
