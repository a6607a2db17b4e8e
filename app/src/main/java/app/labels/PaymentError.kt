/*
 * Returns the fixed payment-error title and description for one order, with orderId as the
 * subtitle.
 */
package app.labels

data class PaymentError(val orderId: String) : SimpleLabelProvider {
    override fun getTitle() = "payment_error"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_error"
    /**
     * No caption is given, so this returns null.
     */
    override fun getCaption(): String? = null
}
