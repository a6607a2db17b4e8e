/*
 * Holds a failed payment's order id and optional post-payment credit balance as a SealedBase
 * subtype, printing orderId first.
 */
package app.payment

import fr.ixvator.core.Price

data class CreditPaymentError(
    val creditBalanceAfterPay: Price?,
    val orderId: String,
) : SealedBase() {
    // Hashes orderId first, unlike the constructor order.
    override fun hashCode(): Int =
        orderId.hashCode() * 31 + (creditBalanceAfterPay?.hashCode() ?: 0)

    override fun toString(): String =
        "Error(orderId=$orderId, creditBalanceAfterPay=$creditBalanceAfterPay)"
}
