/*
 * Holds the amount to pay and the credit balance left afterwards.
 */
package fr.ixvator.payment.inapp.credit.model

import fr.ixvator.core.Price

data class CreditPaymentInfo(
    val amountToPay: Price,
    val creditBalanceAfterPayment: Price?
)
