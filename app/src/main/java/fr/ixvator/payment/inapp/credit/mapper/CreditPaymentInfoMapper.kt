/*
 * Turns a credit balance and an optional amount to pay into a credit payment summary.
 */
package fr.ixvator.payment.inapp.credit.mapper

import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import app.offers.CreditBalance
import fr.ixvator.payment.inapp.credit.model.CreditPaymentInfo

/**
 * Both fields use the same amountToPay.orZero() value, so they stay consistent.
 */
fun CreditBalance.toCreditPaymentInfo(amountToPay: Price?) = CreditPaymentInfo(
    amountToPay = amountToPay.orZero(),
    creditBalanceAfterPayment = this.creditAmount.minus(amountToPay.orZero())
)
