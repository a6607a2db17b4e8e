package app.labels

/**
 * Differs from Installments4xPay only in its caption; isEnabled follows splitWithEWallet.
 */
data class Installments3xPay(val orderId: String, val splitWithEWallet: Boolean) : ValidatableLabelProvider {
    override val title = "payment_action"
    override val subtitle = orderId
    override val description = "payment-payin_form-payment_action"
    override val caption = "INSTALLMENTSPAYMENT3X"
    override val isEnabled = splitWithEWallet
}
