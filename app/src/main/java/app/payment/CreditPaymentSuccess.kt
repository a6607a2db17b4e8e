/*
 * Carries a successful split-payment order and the optional credit balance left after paying, as a
 * SealedBase subtype printed as Success(...).
 */
package app.payment

import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder

data class CreditPaymentSuccess(
    val order: SplitPaymentOrder,
    val creditBalanceAfterPay: Price?,
) : SealedBase() {
    override fun toString(): String =
        "Success(order=$order, creditBalanceAfterPay=$creditBalanceAfterPay)"
}
