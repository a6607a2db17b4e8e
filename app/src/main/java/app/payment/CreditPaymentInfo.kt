/*
 * Pairs the amount due with the optional credit balance left afterwards.
 */
package app.payment

import fr.ixvator.core.Price

data class CreditPaymentInfo(
    val amountToPay: Price,
    val creditBalanceAfterPayment: Price?,
)
