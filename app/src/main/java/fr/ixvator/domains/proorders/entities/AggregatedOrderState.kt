/*
 * Result of loading aggregated orders: either the combined data or an orders error.
 */
package fr.ixvator.domains.proorders.entities

sealed class AggregatedOrderState {
    data class Success(val aggregatedOrder: AggregatedOrder) : AggregatedOrderState()
    data class Error(val error: OrdersError) : AggregatedOrderState()
}
