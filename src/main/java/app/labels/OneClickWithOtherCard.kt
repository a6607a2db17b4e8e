package app.labels

/**
 * Takes no split flag, so isEnabled is always false for this caption.
 */
data class OneClickWithOtherCard(val orderId: String) : ValidatableLabelProvider {
    override val title = "payment_action"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_action"
    override val caption = "use_other_card"
    override val isEnabled = false
}
