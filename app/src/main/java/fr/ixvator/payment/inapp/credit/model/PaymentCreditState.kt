/*
 * Models each state of a credit payment, from Idle and Loading to a result, and every result
 * carries the credit balance after payment.
 */
package fr.ixvator.payment.inapp.credit.model

import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder

sealed class PaymentCreditState {

    /**
     * Carries a single PaymentOrder, whereas Success carries a SplitPaymentOrder.
     */
    data class SuccessOld(
        val order: PaymentOrder,
        val creditBalanceAfterPay: Price?
    ) : PaymentCreditState()

    data class Success(
        val order: SplitPaymentOrder,
        val creditBalanceAfterPay: Price?
    ) : PaymentCreditState()

    /**
     * Keeps only the order id, not the order itself.
     */
    data class Error(
        val orderId: String,
        val creditBalanceAfterPay: Price?
    ) : PaymentCreditState()

    data object Loading : PaymentCreditState()

    data object Idle : PaymentCreditState()
}
