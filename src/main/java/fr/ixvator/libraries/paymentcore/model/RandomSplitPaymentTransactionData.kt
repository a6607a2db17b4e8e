/*
 * Test-only Random extensions that build split payment transaction data from random defaults, and
 * any argument can be overridden.
 */
package fr.ixvator.libraries.paymentcore.model

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * By default this pairs a random order with two eligible payment methods generated independently.
 */
@TestOnly
fun Random.nextSplitTransactionData(
    order: SplitPaymentOrder = nextSplitPaymentOrder(),
    eligiblePaymentMethods: List<EligiblePaymentMethod> =
        listOf(nextEligiblePaymentMethod(), nextEligiblePaymentMethod())
) = SplitPaymentTransactionData(order, eligiblePaymentMethods)

/**
 * The payment type is drawn from all PaymentType values using this receiver.
 */
@TestOnly
fun Random.nextEligiblePaymentMethod(
    paymentMethodType: PaymentOrder.PaymentType = PaymentOrder.PaymentType.values().random(this),
    amount: Price = Random.nextPrice()
) = EligiblePaymentMethod(paymentMethodType, amount)
