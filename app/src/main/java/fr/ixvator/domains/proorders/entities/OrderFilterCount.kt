/*
 * Pairs one order filter with the count reported for it.
 */
package fr.ixvator.domains.proorders.entities

data class OrderFilterCount(
    val filter: OrderFilter,
    val count: Int
)
