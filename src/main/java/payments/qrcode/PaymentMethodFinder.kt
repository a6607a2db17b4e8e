/*
 * Returns the first entry whose code equals the given one, otherwise DEFAULT.
 */
package payments.qrcode

object PaymentMethodFinder {
    fun fromCode(code: String?): PaymentMethodType {
        return PaymentMethodType.entries.firstOrNull { it.code == code }
            ?: PaymentMethodType.DEFAULT
    }
}
