/*
 * Pairs one AvailabilityStatus filter with the number of orders counted for it.
 */
package app.order3

data class OrderFilterCount(
    val filter: AvailabilityStatus,
    val count: Int
)
