/*
 * Builds random SplitPaymentOrder values for tests, and any field can be overridden by a named
 * argument. Defaults are drawn from the receiver Random, except the two UUID strings.
 */
package fr.ixvator.libraries.paymentcore.model

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextAlphabeticalString
import org.jetbrains.annotations.TestOnly
import java.util.UUID
import kotlin.random.Random

/**
 * By default the order has two items and no used payments. Passing items or paymentUsed replaces
 * these lists rather than adding to them.
 */
@TestOnly
public fun Random.nextSplitPaymentOrder(
    id: String = UUID.randomUUID().toString(),
    externalRef: String = UUID.randomUUID().toString(),
    price: Price = nextPrice(),
    priceNoTax: Price = nextPrice(),
    vertical: SplitPaymentOrderVertical = SplitPaymentOrderVertical.values().random(this),
    items: List<SplitPaymentOrderItem> = listOf(nextSplitPaymentOrderItem(), nextSplitPaymentOrderItem()),
    paymentUsed: List<SplitPaymentMethodUsed> = emptyList()
) = SplitPaymentOrder(
    id = id,
    externalRef = externalRef,
    price = price,
    priceNoTax = priceNoTax,
    vertical = vertical,
    items = items,
    paymentUsed = paymentUsed
)

/**
 * The name comes from nextAlphabeticalString(10), and the two prices are drawn separately from the
 * receiver.
 */
public fun Random.nextSplitPaymentOrderItem() = SplitPaymentOrderItem(nextAlphabeticalString(10), nextPrice(), nextPrice())
