/*
 * One payment line priced in cents; the initial price and discount rate may be null.
 */
package app.order3

data class PaymentLine(val type: LineItemType, val priceInCents: Long, val initialPriceInCents: Long?, val discountRate: Int?)
