/*
 * Fetches orders through the repository, forwarding the status, pivot and limit unchanged.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.domains.proorders.repository.OrdersRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetOrdersUseCaseImpl @Inject constructor(
    private val repository: OrdersRepository
) : GetOrdersUseCase {
    override suspend operator fun invoke(
        status: Orders.Status,
        pivot: String?,
        limit: Int?,
        filters: List<OrderFilter>
    ): ResultOf<Orders, OrdersError> {
        // An empty filter list is sent as null, so the repository gets no filters rather than an
        // empty set: emptyList() becomes null, while listOf(OrderFilter.RESERVED) goes through as
        // is.
        return repository.getOrders(status, pivot, limit, filters.takeUnless { it.isEmpty() })
    }
}
