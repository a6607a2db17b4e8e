/*
 * Gathers one order's id, creation time, price in cents, status step, item, buyer and shipping
 * carrier.
 */
package app.order3

import java.time.ZonedDateTime

data class Order(
    val id: String,
    val createdAt: ZonedDateTime,
    val priceInCents: Long,
    val step: Step2,
    val item: Item2,
    val buyer: Buyer,
    val shippingMethod: ShippingCarrier
)
