/*
 * Declares a suspend entry point that builds an AggregatedOrderState from a status, an optional
 * pivot and limit, and a filter list.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.AggregatedOrderState
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders

interface AggregatedOrdersInfoUseCase {
    suspend operator fun invoke(
        status: Orders.Status,
        pivot: String?,
        limit: Int?,
        filters: List<OrderFilter>
    ): AggregatedOrderState
}
