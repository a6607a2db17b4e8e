/*
 * Builds a price summary from an order. Each item's description and price go into a PriceItem, and
 * the order's total is kept as is.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.mapper

import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.model.PriceItem
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.PriceSummary
import fr.ixvator.libraries.paymentcore.model.PaymentOrder

fun PaymentOrder.getPriceSummary(): PriceSummary =
    PriceSummary(
        priceItems = items.map { PriceItem(description = it.description, price = it.price) },
        totalAmount = total,
    )
