/*
 * Returns the fixed payment-form title and description for one order, with orderId as the
 * subtitle.
 */
package app.labels

data class PaymentShown(val orderId: String) : SimpleLabelProvider {
    override fun getTitle() = "payment_form"
    override fun getSubtitle() = orderId
    override fun getDescription() = "payment-payin_form-payment_form"
    /**
     * No caption is given, so this returns null.
     */
    override fun getCaption(): String? = null
}
