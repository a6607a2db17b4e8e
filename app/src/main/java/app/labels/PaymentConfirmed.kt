/*
 * Returns the fixed payment-confirmation title and description for one order, with orderId as the
 * subtitle.
 */
package app.labels

data class PaymentConfirmed(val orderId: String) : SimpleLabelProvider {
    override fun getTitle() = "payment_confirmation"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_confirmation"
    /**
     * No caption is given, so this returns null.
     */
    override fun getCaption(): String? = null
}
