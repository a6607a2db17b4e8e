/*
 * A total order count together with a count for each filter.
 */
package fr.ixvator.domains.proorders.entities

data class OrderCount(
    val count: Int,
    val filters: List<OrderFilterCount>
)
