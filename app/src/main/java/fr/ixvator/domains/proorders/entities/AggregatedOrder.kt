/*
 * Pairs orders with an optional count, which stays null when no count is given.
 */
package fr.ixvator.domains.proorders.entities

data class AggregatedOrder(
    val orders: Orders,
    val count: OrderCount? = null
)
