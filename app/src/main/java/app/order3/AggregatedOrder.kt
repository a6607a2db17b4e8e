/*
 * Pairs a page of orders with an optional order count, which may be null.
 */
package app.order3

data class AggregatedOrder(
    val orders: Orders,
    val count: OrderCount?
)
